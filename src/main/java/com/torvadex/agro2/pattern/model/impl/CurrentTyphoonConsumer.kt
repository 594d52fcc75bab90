/*
 * Routes each reply to the current typhoon request to the listener after logging it. When the
 * success flag is set, the listener's success receives the nullable typhoon list; otherwise fail
 * receives the Service type with the reply's error fields.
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
 * FileName: CurrentTyphoonConsumer
 */
internal class CurrentTyphoonConsumer<T> constructor(private val listener: OnDataListener<ArrayList<PatternTyphoonCurBean?>?>) :
        Consumer<DataBack<ArrayList<PatternTyphoonCurBean?>?>> {

    override fun accept(back: DataBack<ArrayList<PatternTyphoonCurBean?>?>) {

        // Logging runs first, so every reply is recorded whatever its outcome.
        TorvadexLog.i("getCurrentTyphoon", JSON.toJSONString(back))

        if (back.isSucess) {
            listener.success(back.result)
        } else {
            // The Service type tells the listener that the server answered but reported an error.
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
