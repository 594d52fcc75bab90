/*
 * Accepts one decoded ten-day weather reply and logs it as JSON under its own tag. It then either
 * delivers the report list in t.result through success or reports errCode and errMsg as a Service
 * failure when isSucess is false.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetWeatherTenDayReportsConsumer( private val listener: OnDataListener<List<CommmonWeatherReportsBean>>) : Consumer<DataBack<List<CommmonWeatherReportsBean>>>
{
    override fun accept(t: DataBack<List<CommmonWeatherReportsBean>>)
    {
        val data = JSON.toJSONString(t)
        TorvadexLog.i("getWeatherTenDayReports",data)
        // Exactly one of success or fail is reached for each reply that is logged.
        if (t.isSucess)
        {
            listener.success(t.result)
        }
        else
        {
            listener.fail(ErrorCode.EErrorType.Service, t.errCode, t.errMsg)
        }
    }

}
