/*
 * Handles the reply to a base change by storing its result, as a string, as the saved token and
 * then notifying the listener, or by reporting the server's errCode and errMsg as a Service
 * failure.
 */
package com.torvadex.agro2.model.model.impl

import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class ChangeBaseConsumer  (private val listener: OnDataListener<Any>):
    Consumer<DataBack<Any>> {

    override fun accept(t: DataBack<Any>) {


        // the result carries the new token, so it is kept out of the log
        TorvadexLog.i("changeBase", "isSucess=" + t.isSucess + ", errCode=" + t.errCode + ", errMsg=" + t.errMsg)
        if (t.isSucess) { // 成功
            val token = t.result.toString()
            // The token is saved before listener.success runs, so code reacting to success already
            // finds the new value under the "token" key.
            PreferenceUtils.putParam("token", token)
            listener.success(t.result)
        } else  // 服务器逻辑错误
        {
            listener.fail(ErrorCode.EErrorType.Service, t.errCode, t.errMsg)
        }

    }
}
