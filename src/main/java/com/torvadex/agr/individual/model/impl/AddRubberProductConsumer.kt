/*
 * Forwards one add-rubber-product response to the listener: the response is logged as JSON first,
 * then a successful one hands over its result list as returned and a failed one its error code and
 * message as a Service failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 添加橡胶产品
 */
internal class AddRubberProductConsumer(private val listener: OnDataListener<ArrayList<Any>>) : Consumer<DataBack<ArrayList<Any>>> {

    override fun accept(back: DataBack<ArrayList<Any>>) {
        val data = JSON.toJSONString(back)
        TorvadexLog.i("addRubberProduct", data)
        if (back.isSucess) {
            listener.success(back.result)
        } else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
    }
}
