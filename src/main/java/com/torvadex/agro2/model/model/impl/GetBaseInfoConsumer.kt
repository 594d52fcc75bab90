/*
 * Logs one CommonBaseInfoBean reply as JSON under the tag "getBaseInfo", then routes it to the
 * listener. A successful reply goes to success with its result; any other goes to fail as a
 * Service error.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.ent.CommonBaseInfoBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetBaseInfoConsumer<T>(private val listener: OnDataListener<CommonBaseInfoBean>) : Consumer<DataBack<CommonBaseInfoBean>> {


   override fun accept(back: DataBack<CommonBaseInfoBean>) {

        TorvadexLog.i("getBaseInfo", JSON.toJSONString(back))

        // Logging happens first, so both outcomes are recorded. On failure the listener gets only
        // errCode and errMsg, never the result.
        if (back.isSucess) {
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
