/*
 * Handles the reply to the initialising capture-parameter call. It logs the DataBack as JSON, then
 * passes t.result to success when isSucess is true, or errCode and errMsg to fail as a Service
 * error otherwise.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class SetCaptureParaByInitializeConsumer( private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>>
{
    override fun accept(t: DataBack<Any>)
    {
        var data = JSON.toJSONString(t)
        TorvadexLog.i("setCaptureParaByInitialize",data)
        // The result is untyped (Any), so the listener receives whatever value the reply carries.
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
