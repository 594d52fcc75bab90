/*
 * Logs the DataBack that holds a list of IndividualServiceBean under the getServiceListByCommon
 * tag. If isSucess is set, it forwards back.result to success. Otherwise it forwards the Service
 * error type and the server's errCode and errMsg to fail.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualServiceBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className GetServiceListByCommonConsumer
 */
internal class GetServiceListByCommonConsumer(listener: OnDataListener<ArrayList<IndividualServiceBean>>):Consumer<DataBack<ArrayList<IndividualServiceBean>>> {
    /**
     * Filled from the constructor argument in init; the nullable type only forces the ?. calls
     * below.
     */
    private var listener:OnDataListener<ArrayList<IndividualServiceBean>>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<ArrayList<IndividualServiceBean>>?) {
        TorvadexLog.i("getServiceListByCommon",JSON.toJSONString(back))
        // The !! means a null response throws NullPointerException here, after it has been logged,
        // instead of reaching the listener.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
