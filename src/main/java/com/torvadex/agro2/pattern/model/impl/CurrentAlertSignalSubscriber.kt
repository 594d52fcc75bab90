/*
 * Forwards transport errors of the alert signal request to its listener as Net failures.
 * Completion, subscription and items are ignored, so only errors reach the listener from here.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * FileName: CurrentAlertSignalSubscriber
 */
class CurrentAlertSignalSubscriber constructor(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any?>>() {
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The error type is always Net here, and the code and message are copied unchanged from
        // the throwable.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}

    /**
     * Items are dropped without being read.
     */
    override fun onNext(o: DataBack<Any?>) {}

    override fun onSubscribe(s: Subscription) {}
}
