/*
 * Handles one decoded video-file reply. It logs the full DataBack as JSON, then either hands the
 * List<CommonMapIntByKeyBean> in t.result to the listener or reports errCode and errMsg as a
 * Service failure, depending on isSucess.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetVideoFileConsumer( private val listener: OnDataListener<List<CommonMapIntByKeyBean>>) : Consumer<DataBack<List<CommonMapIntByKeyBean>>>
{
    override fun accept(t: DataBack<List<CommonMapIntByKeyBean>>)
    {
        var data = JSON.toJSONString(t)
        TorvadexLog.i("getVideoFile",data)

        // The Service error type marks a failure reported by the server in the reply, as opposed
        // to a failure of the request itself.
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
