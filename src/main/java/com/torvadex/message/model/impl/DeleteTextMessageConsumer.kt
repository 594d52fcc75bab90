/*
 * Logs each reply to the delete-message request as JSON, then calls listener.success when isSucess
 * holds and listener.fail marked Service otherwise.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

class DeleteTextMessageConsumer(private val listener: OnDataListener<Any>) :
    Consumer<DataBack<Any>> {
    /**
     * MessageModelImpl runs this inside doOnNext on an io thread, not on the main thread.
     */
    @Throws(Exception::class)
    override fun accept(back: DataBack<Any>) {
        TorvadexLog.i("deleteTextMessage", JSON.toJSONString(back))
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
