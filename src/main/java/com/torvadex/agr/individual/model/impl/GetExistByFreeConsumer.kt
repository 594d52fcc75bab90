/*
 * Logs each response as JSON, then routes it to the listener: a DataBack whose isSucess is true
 * hands its result to success, and any other one is reported to fail as a Service-type error with
 * the server's errCode and errMsg.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className GetExistByFreeConsumer
 */
internal class GetExistByFreeConsumer(listener: OnDataListener<Any>):Consumer<DataBack<Any>> {
    private var listener:OnDataListener<Any>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<Any>?) {
        TorvadexLog.i("getExistByFree",JSON.toJSONString(back))
        // A null back makes the !! throw NullPointerException, so neither callback runs.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
