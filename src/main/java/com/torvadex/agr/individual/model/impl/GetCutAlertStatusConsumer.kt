/*
 * Handles a decoded cut-alert status response. It logs it as JSON, then passes the untyped result
 * list to success or the error code and message to fail.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetCutAlertStatusConsumer(private val listener: OnDataListener<ArrayList<Any>>) : Consumer<DataBack<ArrayList<Any>>> {
    override fun accept(back: DataBack<ArrayList<Any>>) {
        val json = JSON.toJSONString(back)

        TorvadexLog.i("getCutAlertStatus", json)
        if (back.isSucess) {
            // The elements are typed Any, so any interpretation of them is left to the listener.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
