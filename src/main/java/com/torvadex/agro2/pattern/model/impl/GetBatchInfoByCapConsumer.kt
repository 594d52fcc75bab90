/*
 * Hands the cycle bean returned for a capture from one parsed response to a typed listener,
 * logging the response as JSON first.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetBatchInfoByCapConsumer(private val listener: OnDataListener<PatternCapCycleBean>) :
    Consumer<DataBack<PatternCapCycleBean>> {
    override fun accept(back: DataBack<PatternCapCycleBean>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("getBatchInfoByCap", jsonStr)
        // A successful response passes its cycle bean on; any other response becomes a Service
        // failure with the server's code and message.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
