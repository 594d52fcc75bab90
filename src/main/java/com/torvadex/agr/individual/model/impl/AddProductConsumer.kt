/*
 * Handles one add-product response by logging it as JSON and then calling exactly one listener
 * method: success with the result when the success flag is set, otherwise fail with the response's
 * error code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 添加产品
 */
internal class AddProductConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {

    override fun accept(back: DataBack<Any>) {
        val data = JSON.toJSONString(back)
        TorvadexLog.i("addProduct", data)
        // The Service type marks a failure reported inside the response, as opposed to the Net
        // type that the subscriber classes use.
        if (back.isSucess) {
            listener.success(back.result)
        }else
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
    }
}
