package com.valbenex.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.s_2
import core.NavigationCommand
import io.reactivex.disposables.a_2
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), s_2 {
    companion object {
        private val TAG = BaseViewModel::class.java.simpleName
    }

    private val disposables: a_2 = a_2()
    fun getDisposables(): a_2 = disposables

    private val messageSource: d0_2<String> = d0_2()
    private val message: LiveData<String> = messageSource
    private val commands: SingleLiveEvent<NavigationCommand> = SingleLiveEvent()
    fun getCommands(): SingleLiveEvent<NavigationCommand> = commands

    private val longMessage: SingleLiveEvent<String> = SingleLiveEvent()
    private val loading: d0_2<Boolean> = d0_2<Boolean>()
    fun getLoading(): d0_2<Boolean> = loading

    fun getLongMessage(): SingleLiveEvent<String> = longMessage

    /**
     * postErrorMessage and postMessage both feed longMessage. shortMessage is only reachable
     * through its getter, so callers post to it directly.
     */
    private val shortMessage: SingleLiveEvent<String> = SingleLiveEvent()
    fun getShortMessage(): SingleLiveEvent<String> = shortMessage

    override fun onCleared() {
        super.onCleared()

        Timber.a("on clear of $this")
        // The disposables are released after super.onCleared(), once the view model is no longer
        // used.
        disposables.e()
        disposables.d()
    }

    fun sendCommand(command: NavigationCommand) {
        commands.m(command)
    }

    fun postErrorMessage(exception: Exception) {
        // Falls back to a fixed text because Exception.message can be null.
        longMessage.m(exception.message ?: "Unknown error!")
    }

    fun postMessage(msg: String) {
        longMessage.m(msg)
    }
}
