/*
 * Observer that ignores every signal, errors included, and keeps no Disposable to cancel the
 * subscription.
 */
package com.teltavio.qmjyg.net.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Takes a result and ignores it.
 */
class SimpleObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T & Any) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
