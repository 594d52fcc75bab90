/*
 * Reports stream failures of the getRealTimeWeather call as Net errors; onNext discards values, so
 * this class never delivers a success to the listener.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * Forwards network errors to the listener; other events are ignored.
 */
class GetRealTimeWeatherSubscriber(private val listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

    override fun onSubscribe(s: Subscription) {

    }

    override fun onNext(o: DataBack<Any>) {

    }

    /**
     * Code and msg pass through unchanged, and because only fail is called, with no result value,
     * the listener may be star-projected over any result type.
     */
    override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
        listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
    }

    override fun onComplete() {

    }

}
