/*
 * Reports failed product updates to the listener as Net errors, using the code and message carried
 * by the ResponseThrowable. The other three callbacks have empty bodies.
 */
package com.torvadex.agro2.model.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class UpdateProductSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

    /**
     * Delivered envelopes are ignored, so listener.success is never called from this subscriber.
     */
    override fun onNext(o: DataBack<Any>) {

    }

    override fun onSubscribe(s: Subscription) {
    }
}
