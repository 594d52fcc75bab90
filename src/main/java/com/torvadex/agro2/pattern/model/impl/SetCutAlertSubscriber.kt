/*
 * Forwards errors raised in the cut-alert request stream to the listener as Net-type failures. The
 * code and message are those carried by the ResponseThrowable.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class SetCutAlertSubscriber : BaseSubscriber<DataBack<Any>>
{
    /**
     * Kept star-projected so this class accepts a listener of any result type. That is sound
     * because only fail is invoked on it, and fail takes no typed result.
     */
    private val listener: OnDataListener<*>
    constructor(listener: OnDataListener<*>)
    {
        this.listener = listener
    }
    override fun onSubscribe(s: Subscription)
    {

    }
    override fun onComplete()
    {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable)
    {
        // The Net label keeps stream failures distinct from the Service failures that the consumer
        // reports for replies whose isSucess flag is false.
        listener.fail(ErrorCode.EErrorType.Net,responseThrowable.code,responseThrowable.msg)
    }

    override fun onNext(t: DataBack<Any>)
    {

    }

}
