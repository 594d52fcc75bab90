/*
 * Reports network-level errors of the add-position request to the listener as Net-type failures
 * carrying the error's code and message, while every other stream signal is ignored.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: 添加点位
 */
class AddPositionByUserSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    private val listener: OnDataListener<*> = listener
   
    /**
     * Left empty, so a delivered response produces no listener call from this class.
     */
    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
  
    /**
     * The subscription is neither stored nor used.
     */
    override fun onSubscribe(s: Subscription) {

    }

    override fun onComplete() {
    }
}
