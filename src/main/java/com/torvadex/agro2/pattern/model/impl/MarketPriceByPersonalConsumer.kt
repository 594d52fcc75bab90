/*
 * Handles the personal market-price response. It logs it as JSON, then gives the listener the
 * typed price bean on success, or the server's error code and message as a service error.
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


internal class MarketPriceByPersonalConsumer(private val listener: OnDataListener<CommonDynamicPriceBean>) : Consumer<DataBack<CommonDynamicPriceBean>> {

    override fun accept(back: DataBack<CommonDynamicPriceBean>) {
        // The response is serialized before the success check, so both successful and failed
        // responses appear under the getMarketPriceByPersonal tag.
        val json = JSON.toJSONString(back)
        TorvadexLog.i("getMarketPriceByPersonal", json)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
