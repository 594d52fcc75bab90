/*
 * Forwards failures of the getEnvByStatistics request to an OnDataListener. Since onSubscribe,
 * onNext and onComplete are empty, the only listener call this class makes is fail from onError.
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
class GetEnvByStatisticsSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {


    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {

        // Tagged Net. A star-projected listener is enough because fail takes no value of the
        // listener's type.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}
}
