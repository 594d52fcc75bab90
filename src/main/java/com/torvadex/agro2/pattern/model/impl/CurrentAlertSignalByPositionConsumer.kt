/*
 * Turns each server reply to the position-based alert signal request into a listener callback. The
 * reply is logged, then its success flag decides whether the listener gets the alert list or a
 * Service-type failure.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * FileName: CurrentAlertSignalByPositionConsumer
 */
internal class CurrentAlertSignalByPositionConsumer<T> constructor(private val listener: OnDataListener<ArrayList<PatternWeatherAlertBean?>?>) :
        Consumer<DataBack<ArrayList<PatternWeatherAlertBean?>?>> {

    override fun accept(back: DataBack<ArrayList<PatternWeatherAlertBean?>?>) {

        // The reply is logged before the branch, so failed replies are recorded as well.
        TorvadexLog.i("getCurrentAlertSignalByPosition", JSON.toJSONString(back))

        if (back.isSucess) {
            // The list is handed over as it is, and its nullable type allows it to be null even
            // when the flag is set.
            listener.success(back.result)
        } else {
            // The Service type marks an error reported inside a reply, with the server's own code
            // and message.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
