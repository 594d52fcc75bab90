/*
 * Routes a product-icon update response to the listener after logging it under
 * "updateProductIcon": when isSucess is set the result goes to success, otherwise fail receives a
 * Service error with the server's code and message.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class UpdateProductIconConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>?> {
    override fun accept(back: DataBack<Any>?) {
        TorvadexLog.i("updateProductIcon", JSON.toJSONString(back))
        // A null response throws at !!, so no callback runs.
        if (back!!.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
