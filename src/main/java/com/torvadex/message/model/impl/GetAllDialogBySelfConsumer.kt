/*
 * Handles each reply to the dialog-list request: the reply is logged as JSON, then its
 * ArrayList<MessageChatListBean> goes to listener.success, or the server's errCode and errMsg go
 * to listener.fail as a Service error.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.message.model.bean.MessageChatListBean

import io.reactivex.functions.Consumer

class GetAllDialogBySelfConsumer(private val listener: OnDataListener<ArrayList<MessageChatListBean>>) :
    Consumer<DataBack<ArrayList<MessageChatListBean>>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<ArrayList<MessageChatListBean>>) {
        TorvadexLog.i("getAllDialogBySelf", JSON.toJSONString(back))
        if (back.isSucess) {
            // back.result is passed on as is, with no null check or filtering here.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
