/*
 * Handles a decoded service-list response. It logs the response as JSON under a fixed tag, then
 * passes the service list to success or the error code and message to fail, depending on isSucess.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllSystemServiceByAppIDConsumer(private val listener: OnDataListener<ArrayList<IndividualServiceBean>>) : Consumer<DataBack<ArrayList<IndividualServiceBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualServiceBean>>) {

        // The serialization covers the whole response, so the log shows failed replies together
        // with their error fields.
        val json = JSON.toJSONString(back)

        TorvadexLog.i("GetAllSystemServiceByAppID", json)
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
