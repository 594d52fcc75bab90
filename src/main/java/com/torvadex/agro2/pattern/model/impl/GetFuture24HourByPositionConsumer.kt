/*
 * Takes the decoded reply envelope of the getFuture24HourByPosition request and logs it as JSON
 * under that tag. It then gives the listener either the list of PatternWeatherBean or the error.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 获取信息listener
 */
internal class GetFuture24HourByPositionConsumer
(private val listener: OnDataListener<List<PatternWeatherBean>>) : Consumer<DataBack<List<PatternWeatherBean>>> {

    override fun accept(back: DataBack<List<PatternWeatherBean>>) {
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getFuture24HourByPosition", json)

        // When isSucess is false, the envelope's errCode and errMsg are reported as a Service
        // error, not a Net one.
        if (back.isSucess) {
            listener.success(back.result)
        }else{
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }


}
