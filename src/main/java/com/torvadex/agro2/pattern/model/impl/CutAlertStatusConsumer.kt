/*
 * Logs each reply to the cut alert status request, then reports it to the listener. A set success
 * flag passes the untyped result list, and a cleared one passes a Service failure with the reply's
 * code and message.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * FileName: CutAlertStatusConsumer
 */
internal class CutAlertStatusConsumer<T> constructor(private val listener: OnDataListener<ArrayList<Any?>?>) : Consumer<DataBack<ArrayList<Any?>?>> {

    override fun accept(back: DataBack<ArrayList<Any?>?>) {

        // The reply is logged as JSON before the branch, so failed replies are kept too.
        TorvadexLog.i("getCutAlertStatus", JSON.toJSONString(back))

        if (back.isSucess) {
            // The list elements are typed Any?, so the listener must cast them.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
