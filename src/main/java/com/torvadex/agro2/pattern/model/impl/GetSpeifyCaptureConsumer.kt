/*
 * Receives one decoded DataBack reply for the capture-setting request and logs it as JSON. It then
 * checks isSucess: on success it passes t.result to the listener, and otherwise it reports the
 * server's errCode and errMsg as a Service failure.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetSpeifyCaptureConsumer( private val listener: OnDataListener<CommonMonitorPointSettingBean>) : Consumer<DataBack<CommonMonitorPointSettingBean>>
{
    override fun accept(t: DataBack<CommonMonitorPointSettingBean>)
    {
        // The reply is serialised before the branch, so failed replies are logged in full as well.
        val data = JSON.toJSONString(t)
        TorvadexLog.i("getSpeifyCapture",data)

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
