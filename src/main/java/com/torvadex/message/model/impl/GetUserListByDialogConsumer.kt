/*
 * Handles each reply to the dialog user-list request: logged as JSON first, then the
 * ArrayList<MessageMsgListBean> goes to listener.success, or errCode and errMsg go to
 * listener.fail as a Service error.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.message.model.bean.MessageMsgListBean

import io.reactivex.functions.Consumer

class GetUserListByDialogConsumer(private val listener: OnDataListener<ArrayList<MessageMsgListBean>>) :
    Consumer<DataBack<ArrayList<MessageMsgListBean>>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<ArrayList<MessageMsgListBean>>) {
        TorvadexLog.i("getUserListByDialog", JSON.toJSONString(back))
        if (back.isSucess) {
            // back.result is handed on as is; an empty list still counts as success.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
