/*
 * Logs one CommonProduceInfoBean reply as JSON under the tag "getProductDetail", then routes it to
 * the listener. isSucess selects success with the result; otherwise fail receives a Service error
 * with errCode and errMsg.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.ent.CommonProduceInfoBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetProductDetailConsumer<T>(private val listener: OnDataListener<CommonProduceInfoBean>) : Consumer<DataBack<CommonProduceInfoBean>> {


   override fun accept(back: DataBack<CommonProduceInfoBean>) {

        TorvadexLog.i("getProductDetail", JSON.toJSONString(back))

        // Because the log runs first, every reply is recorded whichever branch it then takes.
        if (back.isSucess) {
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
