/*
 * Handles each reply to the audio upload: the reply is logged as JSON, then its
 * MessageUplodResultBean goes to listener.success or a Service failure with errCode and errMsg
 * goes to listener.fail.
 */
package com.torvadex.message.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.message.model.bean.MessageUplodResultBean

import io.reactivex.functions.Consumer

class UploadAudioConsumer(private val listener: OnDataListener<MessageUplodResultBean>) :
    Consumer<DataBack<MessageUplodResultBean>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<MessageUplodResultBean>) {
        TorvadexLog.i("uploadAudio", JSON.toJSONString(back))
        if (back.isSucess) {
            // A listener exception here ends the stream with an error instead of a result.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
