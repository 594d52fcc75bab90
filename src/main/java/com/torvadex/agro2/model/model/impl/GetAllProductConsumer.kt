/*
 * Receives the product list reply and logs it as JSON. On success it gives the listener the list
 * of CommonProduceListBean; otherwise it reports the errCode and errMsg as a Service failure.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.ent.CommonProduceListBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetAllProductConsumer (private val listener: OnDataListener<List<CommonProduceListBean>>):
    Consumer<DataBack<List<CommonProduceListBean>>> {

    override fun accept(t: DataBack<List<CommonProduceListBean>>) {


        val jsonStr = JSON.toJSONString(t)
        TorvadexLog.i("getAllProduct",jsonStr)
        if (t.isSucess) { // 成功
            // The list is passed on exactly as received, with no copying, filtering or check for
            // an empty list.
            listener.success(t.result)
        } else  // 服务器逻辑错误
        {
            listener.fail(ErrorCode.EErrorType.Service, t.errCode, t.errMsg)
        }

    }
}
