/*
 * Forwards network-level errors for the notice-settings request to the listener, tagged as Net.
 * The subscribe, next and complete callbacks take no action.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

class GetAllNoticeSetByUserSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {
    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // Only the code and message from ExceptionHandle.ResponseThrowable reach the listener, not
        // the throwable itself.
        this.listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {
    }

}
