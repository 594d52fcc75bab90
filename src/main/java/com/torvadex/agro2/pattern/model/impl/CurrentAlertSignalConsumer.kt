/*
 * Handles each reply to the alert signal request by logging it and then routing it on its success
 * flag. A set flag sends the result list to the listener, and a cleared flag sends a Service
 * failure with the reply's error code and message.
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
 * FileName: CurrentAlertSignalConsumer
 */
internal class CurrentAlertSignalConsumer<T> constructor(private val listener: OnDataListener<ArrayList<PatternWeatherAlertBean?>?>) :
        Consumer<DataBack<ArrayList<PatternWeatherAlertBean?>?>> {

    override fun accept(back: DataBack<ArrayList<PatternWeatherAlertBean?>?>) {

        // This logs the whole reply as JSON before the branch, so success and failure replies both
        // appear.
        TorvadexLog.i("getCurrentAlertSignal", JSON.toJSONString(back))

        if (back.isSucess) {
            // A null list passes straight through, so the listener must accept null.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
