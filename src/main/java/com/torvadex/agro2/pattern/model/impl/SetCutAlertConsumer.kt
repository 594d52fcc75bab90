/*
 * Handles the reply to the cut-alert call. It logs the DataBack as JSON, then gives the ArrayList
 * in t.result to success when isSucess is true. Otherwise it reports errCode and errMsg to fail
 * with the Service error type.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class SetCutAlertConsumer( private val listener: OnDataListener<ArrayList<Any>>) : Consumer<DataBack<ArrayList<Any>>>
{
    override fun accept(t: DataBack<ArrayList<Any>>)
    {
        var data = JSON.toJSONString(t)
        TorvadexLog.i("setCutAlert",data)
        // The branch depends only on isSucess; the list's contents are not inspected here.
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
