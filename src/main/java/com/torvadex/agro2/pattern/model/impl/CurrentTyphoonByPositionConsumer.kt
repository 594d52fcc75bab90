/*
 * Converts each reply to the position-based current typhoon request into a listener call. The
 * reply is first logged as JSON, and its success flag then picks either success with the typhoon
 * list or a Service failure.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * FileName: CurrentTyphoonByPositionConsumer
 */
internal class CurrentTyphoonByPositionConsumer<T> constructor(private val listener: OnDataListener<ArrayList<PatternTyphoonCurBean?>?>) :
        Consumer<DataBack<ArrayList<PatternTyphoonCurBean?>?>> {

    override fun accept(back: DataBack<ArrayList<PatternTyphoonCurBean?>?>) {

        // The tag names the request, so log lines from the different handlers can be told apart.
        TorvadexLog.i("getCurrentTyphoonByPosition", JSON.toJSONString(back))

        if (back.isSucess) {
            // The list type allows null, so success can receive null.
            listener.success(back.result)
        } else {
            // Server-side failures use the Service type and keep the reply's code and message.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
