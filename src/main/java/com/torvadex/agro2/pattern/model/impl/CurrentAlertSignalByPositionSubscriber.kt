/*
 * Reports transport errors of the position-based alert signal request to a listener as Net-type
 * failures. The code and message come from the ResponseThrowable, and the other callbacks do
 * nothing.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * FileName: CurrentAlertSignalByPositionSubscriber
 */
class CurrentAlertSignalByPositionSubscriber constructor(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any?>>() {
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The Net type separates errors raised on the way to the server from errors the server
        // reports.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}

    /**
     * No item is inspected, so this subscriber never calls success on the listener.
     */
    override fun onNext(o: DataBack<Any?>) {}

    override fun onSubscribe(s: Subscription) {}
}
