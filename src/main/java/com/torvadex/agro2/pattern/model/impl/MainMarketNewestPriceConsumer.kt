/*
 * Handles the newest main-market price response. It logs it as JSON, then forwards the untyped
 * result on success or the server's error code and message on failure.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 行情相关 接口实现
 */



internal class MainMarketNewestPriceConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {

    override fun accept(back: DataBack<Any>) {
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getMainMarketNewestPrice", json)

        if (back.isSucess) {
            // The listener is typed Any, so the receiver must cast the result to whatever shape it
            // expects.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
