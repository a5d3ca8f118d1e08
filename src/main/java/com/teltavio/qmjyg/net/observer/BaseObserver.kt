package com.teltavio.qmjyg.net.observer

import com.android.base.helper.ToastUtil
import com.android.base.net.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Hands a request's result to onSuccess and its error to onFailure; the request is disposed with
 * the given disposables.
 */
abstract class BaseObserver<T>(private val disposables: CompositeDisposable) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        disposables.add(d)
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e as? ApiException ?: ApiException(e.message))
    }

    override fun onComplete() {}

    abstract fun onSuccess(u: T?)

    /** Shows the error's message. */
    open fun onFailure(apiException: ApiException) {
        ToastUtil.show(apiException.message)
    }
}
