/*
 * Handles a decoded position-list response. It logs the response as JSON, then checks isSucess to
 * choose between passing the result list to success or passing the error code and message to fail.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllPositionConsumer(private val listener: OnDataListener<ArrayList<IndividualPositionListBean>>) : Consumer<DataBack<ArrayList<IndividualPositionListBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualPositionListBean>>) {

        // The response is serialized before the status check, so failed replies are logged with
        // their error fields too.
        val json = JSON.toJSONString(back)

        TorvadexLog.i("getAllPosition", json)
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
