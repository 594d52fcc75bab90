/*
 * Turns an updateRubberProduct reply into a listener callback: the reply is logged as fastjson
 * text, then isSucess() decides whether the listener gets the list result or a failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class UpdateRubberProductConsumer(private val listener: OnDataListener<ArrayList<Any>>) :
    Consumer<DataBack<ArrayList<Any>>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<java.util.ArrayList<Any>>) {
        val json = JSON.toJSONString(back)
        TorvadexLog.i("updateRubberProduct", json)

        if(back.isSucess()){
            // The result list is passed unchanged, typed ArrayList<Any> to match the listener.
            listener.success(back.result)
        }else{
            // Failure is typed Service and carries the reply's own error code and message.
            listener.fail(ErrorCode.EErrorType.Service,back.errCode, back.errMsg)
        }
    }
}
