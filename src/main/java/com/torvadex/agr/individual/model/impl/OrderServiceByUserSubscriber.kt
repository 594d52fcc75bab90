/*
 * Reports transport failures of the order request to an OnDataListener as Net-type errors, using
 * the ResponseThrowable's code and msg; onError is the only override shown here that calls the
 * listener.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @className OrderServiceByUserSubscriber
 */
class OrderServiceByUserSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    /**
     * Star-projected, so calls through it are limited to fail, which needs no result-typed
     * argument.
     */
    private var listener: OnDataListener<*>? = null

    init {
        this.listener = listener
    }

    override fun onComplete() {
    }

    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // A single forward per error, with the code and message kept as received.
        listener?.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
}
