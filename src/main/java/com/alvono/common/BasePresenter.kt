/*
 * Holds the attached view and the presenter's Rx subscriptions, and detach drops both. clear keeps
 * the container usable for subscriptions made after a later attachView.
 */
package com.alvono.common

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<T> {
    protected var view: T? = null
        private set
    protected val disposables =
        CompositeDisposable()

    fun detach() {
        view = null
        disposables.clear()
    }

    fun attachView(view: T) {
        this.view = view
    }
}
