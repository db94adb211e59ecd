/*
 * Registers this disposable in a CompositeDisposable so it is cleared with the others.
 */
package com.alvono.utils.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
