/*
 * Takes one decoded reply to the stop-capture call and logs it as JSON. It then calls success with
 * t.result when isSucess is true, or fail with the Service type and the reply's errCode and errMsg
 * when it is false.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class StopCaptureConsumer( private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>>
{
    override fun accept(t: DataBack<Any>)
    {
        val data = JSON.toJSONString(t)
        TorvadexLog.i("adjustCapturePosition",data)
        // Each reply leads to exactly one of the two listener callbacks.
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
