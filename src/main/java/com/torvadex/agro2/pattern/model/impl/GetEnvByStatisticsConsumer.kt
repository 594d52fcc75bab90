/*
 * Takes the decoded reply envelope of the getEnvByStatistics request, logs it as JSON, then passes
 * either its result or its error code and message to the OnDataListener given at construction.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 获取信息listener
 */
internal class GetEnvByStatisticsConsumer
(private val listener: OnDataListener<PatternEnvByVideoStatisticsBean>) : Consumer<DataBack<PatternEnvByVideoStatisticsBean>> {

    override fun accept(back: DataBack<PatternEnvByVideoStatisticsBean>) {
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getEnvByStatistics", json)

        // A reply whose isSucess is false is tagged Service here, not Net as in the matching
        // subscriber's onError.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
