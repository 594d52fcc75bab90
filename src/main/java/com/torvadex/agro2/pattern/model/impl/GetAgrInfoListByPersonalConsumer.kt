/*
 * Delivers the personal list of agricultural info beans from one parsed response to a typed
 * listener, logging the response as JSON first.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * The listener's type matches the response payload, so the list from the response goes to
 * success() without any cast or copy.
 */
internal class GetAgrInfoListByPersonalConsumer(private val listener: OnDataListener<List<CommonAgriculturalInfoBean>>) :
    Consumer<DataBack<List<CommonAgriculturalInfoBean>>> {
    override fun accept(back: DataBack<List<CommonAgriculturalInfoBean>>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("getAgrInfoListByPersonal", jsonStr)
        // When isSucess is false, the server's errCode and errMsg are passed through as a Service
        // failure and no result is delivered.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
