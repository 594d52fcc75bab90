/*
 * Turns network errors of the add-rubber-product request into Net-type listener failures; items,
 * subscription and completion are ignored.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: 添加橡胶产品
 */
class AddRubberProductSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    /**
     * Used only in onError, so its result type never matters here.
     */
    private val listener: OnDataListener<*> = listener
   
    /**
     * Typed as DataBack of Any, unlike the list-typed rubber product consumer, and ignored either
     * way.
     */
    override fun onNext(o: DataBack<Any>) = Unit
      

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
  
    override fun onSubscribe(s: Subscription) = Unit

    override fun onComplete() = Unit
}
