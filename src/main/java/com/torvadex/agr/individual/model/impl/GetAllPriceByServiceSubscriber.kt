/*
 * Forwards network-level errors of the price request to the listener, tagged Net. The subscribe,
 * next and complete callbacks do nothing.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

class GetAllPriceByServiceSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {
    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The listener is star-projected, so only fail, which takes no typed data, is called on
        // it.
        this.listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {
    }
}
