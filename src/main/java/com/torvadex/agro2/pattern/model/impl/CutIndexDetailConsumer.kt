/*
 * Handles each reply to the cut index detail request by logging it and calling the listener. On
 * success the listener gets the single nullable detail bean; otherwise it gets a Service failure
 * with the reply's error code and message.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * FileName: CutIndexDetailConsumer
 */
internal class CutIndexDetailConsumer<T> constructor(private val listener: OnDataListener<PatternRubberDetailBean?>) : Consumer<DataBack<PatternRubberDetailBean?>> {

    override fun accept(back: DataBack<PatternRubberDetailBean?>) {

        // The reply is logged before the branch, so both outcomes are recorded.
        TorvadexLog.i("getCutIndexDetail", JSON.toJSONString(back))

        if (back.isSucess) {
            // This is a single object rather than a list, and it may be null.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
