/*
 * Turns each getServiceIDByCropID response into one listener call, chosen by isSucess, after
 * logging the envelope as JSON under that tag.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * Logs the response and forwards its result or service error to the listener.
 */
internal class GetServiceIDByCropIDConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {

    override fun accept(back: DataBack<Any>) {
        val backJson = JSON.toJSONString(back)
        TorvadexLog
            .i("getServiceIDByCropID", backJson)

        if (back.isSucess) {
            // The result is typed only as Any, so any cast to a concrete shape is left to the
            // listener.
            listener.success(back.result)
        } else {
            // Service marks a failure inside a response, unlike the Net failures
            // GetServiceIDByCropIDSubscriber sends.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
