/*
 * Forwards errors on the personal market-price request to the listener. Received responses are
 * handled by MarketPriceByPersonalConsumer.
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

class MarketPriceByPersonalSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    override fun onSubscribe(s: Subscription) {

    }

    /**
     * The Net tag separates these errors from the Service errors the consumer raises when the
     * server reports a failure.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

    override fun onNext(o: DataBack<Any>) {

    }
}
