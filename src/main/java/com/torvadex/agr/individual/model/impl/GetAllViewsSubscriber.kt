/*
 * Reports network-level failures of the views request to a time-aware listener as Net errors. The
 * other stream callbacks are empty.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agr.individual.model.network.OnDataTimeListener
import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle

import org.reactivestreams.Subscription

class GetAllViewsSubscriber(private val listener: OnDataTimeListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {
    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // As in GetAllViewsConsumer, the failure callback receives no time value, only the error
        // type, code and message.
        this.listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {
    }
}
