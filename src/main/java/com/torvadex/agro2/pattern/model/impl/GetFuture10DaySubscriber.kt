/*
 * Passes failures of the getFuture10Day request to an OnDataListener. With onSubscribe, onNext and
 * onComplete left empty, fail from onError is the only listener call made here.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

/**
 * 获取信息subscriber
 */
class GetFuture10DaySubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {


    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {

        // Reports the ResponseThrowable's code and msg as a Net error; fail needs no value of the
        // listener's type.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}
}
