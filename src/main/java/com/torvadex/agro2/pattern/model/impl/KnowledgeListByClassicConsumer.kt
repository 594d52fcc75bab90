/*
 * Handles one decoded knowledge-list response. It logs the whole response as JSON, then hands the
 * list of knowledge items to the listener, or passes back the server's error code and message as a
 * service error.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternKnowBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 知识列表相关 接口实现
 */

internal class KnowledgeListByClassicConsumer(private val listener: OnDataListener<List<PatternKnowBean>>) : Consumer<DataBack<List<PatternKnowBean>>>{

    override fun accept(back: DataBack<List<PatternKnowBean>>) {
        // Logging comes before branching, so both outcomes leave a trace under the
        // getKnowledgeListByClassic tag.
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getKnowledgeListByClassic", json)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
