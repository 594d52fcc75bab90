/*
 * Forwards request failures to the listener as network errors, carrying the code and message from
 * the ResponseThrowable.
 */
package com.torvadex.agro2.model.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class CreatPromiseByEntSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onComplete() {
    }

    override fun onSubscribe(s: Subscription) {
    }

    /**
     * Response items are dropped and onComplete does nothing, so the listener receives a call from
     * this class only when an error arrives.
     */
    override fun onNext(o: DataBack<Any>) {
    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
}
