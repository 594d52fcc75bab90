/*
 * Reports a failed DataBack request to an OnDataListener. Only onError does anything: it hands the
 * throwable's code and message to the listener as a network-type failure.
 */
package com.torvadex.agro2.model.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class UpdatePromiseByEntSubscriber(private val listener: OnDataListener<Any>):BaseSubscriber<DataBack<Any>>(){

    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // Net marks a failure raised by the request pipeline, as opposed to the Service type used
        // when the server answers with an error.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

}
