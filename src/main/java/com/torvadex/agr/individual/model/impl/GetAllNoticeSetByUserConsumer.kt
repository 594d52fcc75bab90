/*
 * Handles a decoded notice-settings response. It logs the whole response as JSON under a fixed
 * tag, then sends the result list to the listener on success, or the server's error code and
 * message on failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualServiceSettingBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllNoticeSetByUserConsumer(private val listener: OnDataListener<ArrayList<IndividualServiceSettingBean>>) : Consumer<DataBack<ArrayList<IndividualServiceSettingBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualServiceSettingBean>>) {

        val json = JSON.toJSONString(back)

        TorvadexLog.i("getAllNoticeSetByUser", json)
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            // Service marks an error reported in the response body, as opposed to the Net type
            // used by GetAllNoticeSetByUserSubscriber.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
