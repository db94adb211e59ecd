/*
 * Shared state for view models: one-shot event streams for navigation commands and messages, a
 * loading flag, and a disposable container that is emptied when the view model is cleared. The
 * helpers post with postValue, so they can be called from any thread, and the base screens observe
 * these streams.
 */
package com.valbenex.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import navigation.NavigationCommand
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    companion object {
        private val TAG = BaseViewModel::class.java.simpleName
    }

    val disposables: CompositeDisposable = CompositeDisposable()

    private val messageSource: MutableLiveData<String> = MutableLiveData()
    private val message: LiveData<String> = messageSource
    val commands: SingleLiveEvent<NavigationCommand> = SingleLiveEvent()

    val longMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * postErrorMessage and postMessage both feed longMessage. shortMessage has no such
     * helper, so callers post to it directly.
     */
    val shortMessage: SingleLiveEvent<String> = SingleLiveEvent()

    override fun onCleared() {
        super.onCleared()

        Timber.d("on clear of $this")
        disposables.clear()
        // clear only drops the current subscriptions, while dispose also makes the container
        // dispose any later additions immediately.
        disposables.dispose()
    }

    fun sendCommand(command: NavigationCommand) {
        commands.postValue(command)
    }

    fun postErrorMessage(exception: Exception) {
        longMessage.postValue(exception.message ?: "Unknown error!")
    }

    fun postMessage(msg: String) {
        longMessage.postValue(msg)
    }
}
