/*
 * Logs each DataBack response as JSON, then routes it to the listener. When isSucess is true, the
 * listener gets the result. Otherwise it gets a Service-type failure with the server's errCode and
 * errMsg.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

class UpdatePromiseByEntConsumer<T>(private val listener: OnDataListener<Any>):Consumer<DataBack<Any>> {

    override fun accept(back: DataBack<Any>) {
        // The response is logged before the branch, so failed responses are logged as well.
        TorvadexLog.i("updatePromiseByEnt",JSON.toJSONString(back))
        if (back.isSucess){
            listener.success(back.result)
        } else{
            // Service marks an error the server reported inside the response, unlike the Net type
            // that the subscribers' onError uses.
            listener.fail(ErrorCode.EErrorType.Service,back.errCode,back.errMsg)
        }
    }
}
