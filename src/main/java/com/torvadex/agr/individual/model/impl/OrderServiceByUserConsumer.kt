/*
 * Handles the reply to an order request. It logs the DataBack as JSON, then passes the single
 * IndividualPayRequestBean result to success when isSucess is set. Otherwise it reports a Service
 * error with the server's errCode and errMsg.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className OrderServiceByUserConsumer
 */
internal class OrderServiceByUserConsumer(listener: OnDataListener<IndividualPayRequestBean>):Consumer<DataBack<IndividualPayRequestBean>> {
    /**
     * Set in init and never reassigned afterwards.
     */
    private var listener:OnDataListener<IndividualPayRequestBean>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<IndividualPayRequestBean>?) {
        TorvadexLog.i("orderServiceByUser",JSON.toJSONString(back))
        // Only the isSucess flag decides the branch; on success back.result is passed on without a
        // null check, and a null back throws at !!.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
