package com.torvadex.agro2.model.retrofit

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Subscriber for the model calls: a failure of the request (network, HTTP status, parsing) is turned
 * by ExceptionHandle into a ResponseThrowable and handed to onError(ResponseThrowable).
 */
abstract class BaseSubscriber<T> : Subscriber<T> {

    override fun onSubscribe(s: Subscription) {
        // Unbounded demand, so the upstream is never throttled.
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: T) {
    }

    override fun onError(t: Throwable) {
        // Every failure is wrapped first, so subclasses implement only the ResponseThrowable
        // overload.
        onError(ExceptionHandle.handleException(t))
    }

    abstract fun onError(responseThrowable: ExceptionHandle.ResponseThrowable)

    override fun onComplete() {
    }
}
