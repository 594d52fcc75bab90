/*
 * Checks each reply to the user-info request and, after logging it as JSON, hands the
 * MessageUserInfoBean to listener.success or the server's errCode and errMsg to listener.fail as a
 * Service error.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.message.model.bean.MessageUserInfoBean

import io.reactivex.functions.Consumer

class GetSpecifyUserInfoConsumer(private val listener: OnDataListener<MessageUserInfoBean>) :
    Consumer<DataBack<MessageUserInfoBean>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<MessageUserInfoBean>) {
        TorvadexLog.i("getSpecifyUserInfo", JSON.toJSONString(back))
        if (back.isSucess) {
            // back.result is forwarded without a null check.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
