/*
 * Handles the market-price response. It logs it as JSON, then hands the typed price bean to the
 * listener on success, or passes back the server's error code and message as a service error.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

/**
 * 行情相关 接口实现
 */


internal class MarketPriceConsumer(private val listener: OnDataListener<CommonDynamicPriceBean>) : Consumer<DataBack<CommonDynamicPriceBean>> {

    override fun accept(back: DataBack<CommonDynamicPriceBean>) {
        val json = JSON.toJSONString(back)
        // Logging happens before branching, so responses that fail are recorded too, not only
        // successful ones.
        TorvadexLog.i("getMarketPrice", json)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
