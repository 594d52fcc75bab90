/*
 * Passes stream errors to an OnDataListener. Of the overrides shown, onError is the only one that
 * calls the listener, and it tags each failure as a Net error.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @className GetExistByFreeSubscriber
 */
class GetExistByFreeSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    /**
     * Because this reference is star-projected, success cannot be given a value through it; only
     * calls such as fail are possible.
     */
    private var listener: OnDataListener<*>? = null

    init {
        this.listener = listener
    }

    override fun onComplete() {
    }

    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The code and msg are taken straight from the ResponseThrowable, with no mapping.
        listener?.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }
}
