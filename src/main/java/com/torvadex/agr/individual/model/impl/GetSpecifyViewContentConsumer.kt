/*
 * Logs the DataBack under the getSpecifyViewContent tag, then hands its untyped ArrayList<Any>
 * result to the listener's success on isSucess, or to fail as a Service error with the server's
 * errCode and errMsg.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className GetSpecifyViewContentConsumer
 */
internal class GetSpecifyViewContentConsumer(listener: OnDataListener<ArrayList<Any>>):Consumer<DataBack<ArrayList<Any>>> {
    /**
     * The list element type is Any, so the listener has to cast the elements itself.
     */
    private var listener:OnDataListener<ArrayList<Any>>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<ArrayList<Any>>?) {
        TorvadexLog.i("getSpecifyViewContent",JSON.toJSONString(back))
        // If back is null, !! throws NullPointerException here, and no listener callback is made.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
