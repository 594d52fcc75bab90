/*
 * Handles one change-to-free-service response: the response is serialized and logged, then the
 * success flag selects either success with the result or fail with Service type and the response's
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
 * @Description: 切换为免费服务
 */
internal class ChangeServiceByFreeConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {
  
  override fun accept(back: DataBack<Any>) {
    val data = JSON.toJSONString(back)
    // Logged for both outcomes, since this precedes the check.
    TorvadexLog.i("changeServiceByFree", data)
    if (back.isSucess) {
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
