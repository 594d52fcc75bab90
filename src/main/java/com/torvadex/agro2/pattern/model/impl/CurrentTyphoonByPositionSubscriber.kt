/*
 * Passes transport errors of the position-based current typhoon request to a listener as Net
 * failures. Its item, completion and subscription callbacks are empty, so errors are the only
 * signal it sends.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * FileName: CurrentTyphoonByPositionSubscriber
 */
class CurrentTyphoonByPositionSubscriber constructor(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any?>>() {
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The code and message come from the ResponseThrowable, not from any reply body.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}

    /**
     * This callback ignores items, so success is never called from this class.
     */
    override fun onNext(o: DataBack<Any?>) {}

    override fun onSubscribe(s: Subscription) {}
}
