/*
 * Forwards errors on the main-market price request to the listener. Server-returned responses are
 * handled by MainMarketPriceConsumer instead.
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

class MainMarketPriceSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    override fun onSubscribe(s: Subscription) {

    }

    /**
     * Tagging this Net keeps request-level errors apart from the Service errors the consumer
     * reports for failed server responses.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

    override fun onNext(o: DataBack<Any>) {

    }
}
