/*
 * Delivers the current-index bean for a capture image from one parsed response to a typed
 * listener, logging the response as JSON under the getCurImageUrl tag.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetCurImageUrlConsumer(private val listener: OnDataListener<PatternCapCurIndexBean>) :
    Consumer<DataBack<PatternCapCurIndexBean>> {
    override fun accept(back: DataBack<PatternCapCurIndexBean>) {
        // Serializing the whole DataBack, not just its result, keeps the error fields visible in
        // the log when the request fails.
        val str = JSON.toJSONString(back);
        TorvadexLog.i("getCurImageUrl", str)
        // Success passes the bean to the listener; otherwise the server's errCode and errMsg are
        // reported as a Service failure.
        if (back.isSucess) {
            //如果成功
            listener.success(back.result);
        } else {
            //返回失败
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg);
        }
    }

}
