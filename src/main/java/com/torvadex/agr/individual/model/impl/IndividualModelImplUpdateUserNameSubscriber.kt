/*
 * Subscribes to a user-name update and reports only failures: an error reaches the listener's fail
 * callback tagged as a network error, with the error's code and message, while the other callbacks
 * do nothing.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class IndividualModelImplUpdateUserNameSubscriber(private val listener: OnDataListener<*>):
        BaseSubscriber<DataBack<Any>>() {

    /**
     * Every error is reported as a network error, whatever caused it.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {
    }

    override fun onNext(dataBack: DataBack<Any>) {
    }

    override fun onSubscribe(s: Subscription) {
    }
}
