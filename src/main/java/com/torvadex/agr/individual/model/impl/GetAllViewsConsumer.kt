/*
 * Handles a decoded views response. It logs the response as JSON, then calls the time-aware
 * listener with the stored time and the result list on success, or with the error code and message
 * on failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.network.OnDataTimeListener
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllViewsConsumer(private val listener: OnDataTimeListener<ArrayList<IndividualViewBean>>, private val time: Long) : Consumer<DataBack<ArrayList<IndividualViewBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualViewBean>>) {

        val json = JSON.toJSONString(back)

        TorvadexLog.i("getAllViews", json)
        if (back.isSucess) {
            // The time given at construction is passed back unchanged with the result. The fail
            // path does not receive it.
            listener.success(time, back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
