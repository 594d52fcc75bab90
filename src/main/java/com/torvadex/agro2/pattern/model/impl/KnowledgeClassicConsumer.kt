/*
 * Handles one decoded knowledge-category response. It logs the whole response as JSON. On success
 * it passes the category list to the listener; otherwise it passes the server's error code and
 * message, tagged as a service error.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 知识类别相关 接口实现
 */

internal class KnowledgeClassicConsumer(private val listener: OnDataListener<ArrayList<PatternKnowClassicBean>>) : Consumer<DataBack<ArrayList<PatternKnowClassicBean>>> {

    override fun accept(back:DataBack<ArrayList<PatternKnowClassicBean>>) {
        // The response is serialized before the success check, so failed responses are logged as
        // well as successful ones.
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getKnowledgeClassic", json)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
