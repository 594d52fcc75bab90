/*
 * Processes one decoded ten-day weather reply for a position. It logs the whole DataBack as JSON,
 * then branches on isSucess. On success the listener receives the report list in t.result, and on
 * failure it receives a Service error with the server's errCode and errMsg.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetWeatherTenDayReportsByPositionConsumer( private val listener: OnDataListener<List<CommmonWeatherReportsBean>>) : Consumer<DataBack<List<CommmonWeatherReportsBean>>>
{
    override fun accept(t: DataBack<List<CommmonWeatherReportsBean>>)
    {
        val data = JSON.toJSONString(t)
        TorvadexLog.i("getWeatherTenDayReportsByPosition",data)
        // The reply is logged before this check, so a failed reply's error fields appear in the
        // log as well.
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
