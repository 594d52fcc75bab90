/*
 * Turns one parsed cut-alert cancellation response, whose result is a list, into a listener
 * callback after logging the full response as JSON.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class CancelCutAlertConsumer(private val listener: OnDataListener<ArrayList<Any>>) :
    Consumer<DataBack<ArrayList<Any>>> {
    override fun accept(back: DataBack<ArrayList<Any>>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("cancelCutAlert", jsonStr)
        // On success the result list goes to the listener unchanged; otherwise the server's
        // errCode and errMsg go out as a Service failure.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
