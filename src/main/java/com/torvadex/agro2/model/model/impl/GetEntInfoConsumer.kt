/*
 * Logs one CommonEntInfoBean reply as JSON under the tag "getEntInfo", then calls the listener.
 * success receives the result when isSucess holds; otherwise fail receives a Service error with
 * the server's code and message.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetEntInfoConsumer<T>(private val listener: OnDataListener<CommonEntInfoBean>) : Consumer<DataBack<CommonEntInfoBean>> {


   override fun accept(back: DataBack<CommonEntInfoBean>) {

        TorvadexLog.i("getEntInfo", JSON.toJSONString(back))

        // The branch follows the log call, so both successful and rejected replies show up in the
        // log first.
        if (back.isSucess) {
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
