/*
 * Subscriber for the personal agricultural info list request whose only active handler forwards
 * transport errors to the listener.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class GetAgrInfoListByPersonalSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {}

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onComplete() {

    }

    /**
     * Reports the failure as EErrorType.Net with the code and msg from the ResponseThrowable; the
     * listener's type parameter plays no part here.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

}
