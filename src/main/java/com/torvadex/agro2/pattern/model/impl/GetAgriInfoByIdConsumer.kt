/*
 * Delivers one agricultural info detail bean, looked up by id, from a parsed response to a typed
 * listener after logging the response as JSON.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetAgriInfoByIdConsumer(private val listener: OnDataListener<CommonAgriculturalinfoDetailBean>) :
    Consumer<DataBack<CommonAgriculturalinfoDetailBean>> {
    override fun accept(back: DataBack<CommonAgriculturalinfoDetailBean>) {
        // The whole response, including its error fields, is serialized, so the log under the
        // getAgriInfoById tag shows what came back before the success check.
        val jsonStr = JSON.toJSONString(back)
        TorvadexLog.i("getAgriInfoById", jsonStr)
        // Success passes the detail bean on; any other response becomes a Service failure carrying
        // the server's own code and message.
        if (back.isSucess) {
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }

}
