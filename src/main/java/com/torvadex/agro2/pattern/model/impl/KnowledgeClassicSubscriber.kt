/*
 * Reports errors on the knowledge-category request to the listener. Responses the server did
 * return are handled by KnowledgeClassicConsumer instead.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

/**
 * 知识类别相关 接口实现
 */

class KnowledgeClassicSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    override fun onSubscribe(s: Subscription) {}
    override fun onComplete() {}

    /**
     * Errors that arrive here are tagged Net, while the consumer tags server-reported failures
     * Service. This lets the listener tell the two kinds apart.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onNext(o: DataBack<Any>) {}
}
