/*
 * Passes the agricultural info list from one parsed response to a typed listener, logging the
 * response as JSON under the getAgriInfoList tag.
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
 * The listener's type matches the response's list type, so the list reaches success() as it was
 * parsed.
 */
internal class GetAgriInfoListConsumer(private val listener: OnDataListener<List<CommonAgriculturalInfoBean>>) :
    Consumer<DataBack<List<CommonAgriculturalInfoBean>>> {
    override fun accept(back: DataBack<List<CommonAgriculturalInfoBean>>) {
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("getAgriInfoList", jsonStr)
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
