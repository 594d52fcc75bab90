/*
 * Passes network errors of the add-product request to the listener as Net failures with the code
 * and message taken from the throwable; the other three callbacks are no-ops.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: 添加产品
 */
class AddProductSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    /**
     * Star-projected because only fail is called, and fail carries no result value.
     */
    private val listener: OnDataListener<*> = listener
   
    /**
     * A response arriving here is dropped, so no success callback comes from this class.
     */
    override fun onNext(o: DataBack<Any>) =  Unit  
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
  
    override fun onSubscribe(s: Subscription) =  Unit

    override fun onComplete() = Unit
}
