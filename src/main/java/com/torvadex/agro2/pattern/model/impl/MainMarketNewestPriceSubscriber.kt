/*
 * Forwards errors on the newest main-market price request to the listener. Successful and
 * server-rejected responses go through MainMarketNewestPriceConsumer.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

/**
 * 行情相关 接口实现
 */

class MainMarketNewestPriceSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    override fun onSubscribe(s: Subscription) {

    }

    /**
     * The Net tag marks this as a request-level error, unlike the Service tag the consumer uses
     * when the server answers with a failure.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

    override fun onNext(o: DataBack<Any>) {

    }
}
