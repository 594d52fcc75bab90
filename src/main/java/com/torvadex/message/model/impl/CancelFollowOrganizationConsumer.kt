/*
 * Checks each reply to the cancel-follow request and reports it to the listener, either as
 * back.result or as a Service failure carrying the server's errCode and errMsg.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

class CancelFollowOrganizationConsumer(private val listener: OnDataListener<Any>) :
    Consumer<DataBack<Any>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<Any>) {
        // Logged before the check, so rejected replies are logged too.
        TorvadexLog.i("cancelFollowOrganization", JSON.toJSONString(back))
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
