/*
 * Turns an updatePositionByProduct server reply into a listener callback: the whole reply is
 * written to the log as fastjson text, then isSucess() decides between success and fail.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class UpdatePositionByProductConsumer(private val listener: OnDataListener<Any>) :
    Consumer<DataBack<Any>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<Any>) {
        // The reply is logged before the check, so both outcomes show up under this tag.
        val json = JSON.toJSONString(back)
        TorvadexLog.i("updatePositionByProduct", json)

        if(back.isSucess()){
            listener.success(back.result)
        }else{
            // Failure is typed Service and carries the reply's own error code and message.
            listener.fail(ErrorCode.EErrorType.Service,back.errCode, back.errMsg)
        }
    }
}
