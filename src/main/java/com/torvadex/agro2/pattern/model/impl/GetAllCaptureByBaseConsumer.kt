/*
 * Delivers the monitor point list for a base from one parsed response to a typed listener, after
 * logging the full response as JSON.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetAllCaptureByBaseConsumer(private val listener: OnDataListener<List<CommonMonitorPointListBean>>) :
    Consumer<DataBack<List<CommonMonitorPointListBean>>> {
    /**
     * Logging happens before the branch, so failed responses are recorded as well as successful
     * ones.
     */
    override fun accept(back: DataBack<List<CommonMonitorPointListBean>>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("getAllCaptureByBase", jsonStr)
        // On success the list goes to the listener as it was parsed; otherwise the server's
        // errCode and errMsg are sent as a Service failure.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
