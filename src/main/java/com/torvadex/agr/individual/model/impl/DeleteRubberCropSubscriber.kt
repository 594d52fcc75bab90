/*
 * Passes transport-level failures of a request to the listener given at construction. Only onError
 * does anything; the other stream callbacks are empty.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

class DeleteRubberCropSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {
    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The error is tagged Net, unlike the Service type the consumers in this package use for
        // failures the server reports.
        this.listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {
    }

}
