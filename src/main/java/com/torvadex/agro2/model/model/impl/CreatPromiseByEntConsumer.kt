/*
 * Logs each server reply as JSON, then passes its result to the listener on success, or reports
 * its errCode and errMsg as a Service failure.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class CreatPromiseByEntConsumer (private val listener: OnDataListener<Any>):
    Consumer<DataBack<Any>> {

    override fun accept(t: DataBack<Any>) {

        // The whole DataBack, result included, is serialized before the branch, so successful and
        // failed replies are both logged.
        val jsonStr = JSON.toJSONString(t)
        TorvadexLog.i("creatPromiseByEnt",jsonStr)
        if (t.isSucess) { // 成功
            listener.success(t.result)
        } else  // 服务器逻辑错误
        {
            listener.fail(ErrorCode.EErrorType.Service, t.errCode, t.errMsg)
        }

    }
}
