/*
 * Turns each reply to the video pause detail request into a listener call after logging it. The
 * success flag chooses between passing on the nullable pause info bean and a Service failure
 * carrying the reply's code and message.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonVideoPauseInfoBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * FileName: DetailByVideoPauseConsumer
 */
internal class DetailByVideoPauseConsumer<T> constructor(private val listener: OnDataListener<CommonVideoPauseInfoBean?>) :
        Consumer<DataBack<CommonVideoPauseInfoBean?>> {

    override fun accept(back: DataBack<CommonVideoPauseInfoBean?>) {

        // Logging comes first, so failed replies are also recorded.
        TorvadexLog.i("getDetailByVideoPause", JSON.toJSONString(back))

        if (back.isSucess) {
            // The pause info is passed on unchanged, and it may be null.
            listener.success(back.result)
        } else {
            // The Service type means the server answered and reported an error itself.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
