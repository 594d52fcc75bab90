/*
 * Turns each getPriceByMarketName response into one listener call, chosen by isSucess, after
 * logging it under that tag.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * Logs the response and forwards its result or service error to the listener.
 */
internal class GetPriceByMarketNameConsumer(private val listener: OnDataListener<List<CommonMarketDynamicPriceBean>>) : Consumer<DataBack<List<CommonMarketDynamicPriceBean>>> {

    override fun accept(back: DataBack<List<CommonMarketDynamicPriceBean>>) {
        // The whole envelope is serialized, so failed responses are logged with their errCode and
        // errMsg as well.
        val backJson = JSON.toJSONString(back)
        TorvadexLog
            .i("getPriceByMarketName", backJson)

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            // Service marks a failure carried inside a response, unlike the Net failures that
            // GetPriceByMarketNameSubscriber sends from onError.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
