/*
 * Takes one decoded typhoon-path reply, logs the whole DataBack as JSON, and branches on isSucess.
 * A successful reply hands the list in t.result to the listener. A failed reply goes to fail as a
 * Service error with the server's errCode and errMsg.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternTyphoonPathBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetTyphoonPathByIdConsumer( private val listener: OnDataListener<List<PatternTyphoonPathBean>>) : Consumer<DataBack<List<PatternTyphoonPathBean>>>
{
    override fun accept(t: DataBack<List<PatternTyphoonPathBean>>)
    {
        val data = JSON.toJSONString(t)
        TorvadexLog.i("getTyphoonPathById",data)

        // On either branch, the listener gets one callback for each reply passed to accept.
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
