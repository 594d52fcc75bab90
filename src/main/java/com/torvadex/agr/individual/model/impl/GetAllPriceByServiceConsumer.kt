/*
 * Handles a decoded price response. It logs the response as JSON under a fixed tag, then hands
 * either the price list or the server's error code and message to the listener.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualPriceBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllPriceByServiceConsumer(private val listener: OnDataListener<ArrayList<IndividualPriceBean>>) : Consumer<DataBack<ArrayList<IndividualPriceBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualPriceBean>>) {

        val json = JSON.toJSONString(back)

        TorvadexLog.i("getAllPriceByService", json)
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            // This branch is taken whenever isSucess is false, whatever result the response
            // carries.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
