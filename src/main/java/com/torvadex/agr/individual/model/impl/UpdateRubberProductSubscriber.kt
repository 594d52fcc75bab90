/*
 * Reports a failed updateRubberProduct request stream to its listener: onError turns the
 * ResponseThrowable into a fail call that keeps its code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

class UpdateRubberProductSubscriber(private val listener: OnDataListener<*>): BaseSubscriber<DataBack<Any>>() {

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // Net keeps transport failures apart from the Service failures that the consumers report
        // for unsuccessful replies.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
    override fun onComplete() {

    }

    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }
}
