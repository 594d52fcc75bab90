/*
 * Last step of the dialog-list chain; it drops the items, which the consumer has already reported,
 * and turns stream errors into Net failures on the listener.
 */
package com.torvadex.message.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener

import org.reactivestreams.Subscription

class GetAllDialogBySelfSubscriber(private val listener: OnDataListener<*>) :
    BaseSubscriber<DataBack<Any>>() {
    override fun onSubscribe(s: Subscription) {}
    override fun onNext(o: DataBack<Any>) {}
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        // Delivered on the main thread, because MessageModelImpl subscribes after
        // observeOn(AndroidSchedulers.mainThread()).
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {}
}
