/*
 * Turns one parsed response for the capture-position adjustment call into a listener callback,
 * after logging the whole response as JSON under its own tag.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class AdjustCapturePositionConsumer(private val listener: OnDataListener<Any>) :
    Consumer<DataBack<Any>> {
    override fun accept(back: DataBack<Any>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("adjustCapturePosition", jsonStr)
        // A response flagged successful hands its result to the listener; otherwise the server's
        // errCode and errMsg go out as a Service failure.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
