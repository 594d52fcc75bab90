/*
 * Passes failures raised in the capture-setting request stream to the listener as Net-type errors.
 * The code and message come from ResponseThrowable.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class GetSpeifyCaptureSubscriber : BaseSubscriber<DataBack<Any>>
{
    /**
     * The listener is held as OnDataListener<*> so this one class fits a listener of any result
     * type. Only fail is called on it, and fail takes no value of that type.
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
        // Tagging the failure Net sets it apart from the Service failures the consumer reports
        // when the server answers with isSucess false.
        listener.fail(ErrorCode.EErrorType.Net,responseThrowable.code,responseThrowable.msg)
    }

    override fun onNext(t: DataBack<Any>)
    {

    }

}
