/*
 * Receives the DataBack carrying a list of IndividualOrderBean and logs it under the
 * getHistoryOrderListByUser tag. It then passes the list to the listener's success, or, when
 * isSucess is false, calls fail with the Service type and the server's errCode and errMsg.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className GetHistoryOrderListByUserConsumer
 */
internal class GetHistoryOrderListByUserConsumer(listener: OnDataListener<ArrayList<IndividualOrderBean>>):Consumer<DataBack<ArrayList<IndividualOrderBean>>> {
    /**
     * The type is nullable, but the init block always fills it from the non-null constructor
     * argument.
     */
    private var listener:OnDataListener<ArrayList<IndividualOrderBean>>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<ArrayList<IndividualOrderBean>>?) {
        TorvadexLog.i("getHistoryOrderListByUser",JSON.toJSONString(back))

        // Logging runs first, so a failed response is still written out before fail; a null back
        // throws here at !!.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
