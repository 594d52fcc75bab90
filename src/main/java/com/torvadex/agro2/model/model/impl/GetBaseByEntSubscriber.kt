/*
 * Reports stream errors to the listener as Net-type failures. This keeps them apart from the
 * Service type used for server-rejected replies.
 */
package com.torvadex.agro2.model.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

class GetBaseByEntSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {
    override fun onComplete() {}

    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // The code and msg come straight from ResponseThrowable, without translation.
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onNext(o: DataBack<Any>) {}

    override fun onSubscribe(s: Subscription) {

    }
}
