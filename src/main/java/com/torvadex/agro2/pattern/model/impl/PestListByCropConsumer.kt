/*
 * Handles the pest-list-by-crop response. It logs it as JSON, then hands the list of pest items to
 * the listener, or passes back the server's error code and message as a service error.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternPestBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 病虫害列表相关 接口实现
 */


internal class PestListByCropConsumer(private val listener: OnDataListener<List<PatternPestBean>>) : Consumer<DataBack<List<PatternPestBean>>>{

    override fun accept(back:DataBack<List<PatternPestBean>>) {
        // The response is serialized before the check, so failed responses are logged under the
        // getPestListByCrop tag as well.
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getPestListByCrop", json)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
