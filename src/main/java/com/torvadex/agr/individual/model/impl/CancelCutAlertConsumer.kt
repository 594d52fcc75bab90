/*
 * Receives one cancelCutAlert response whose result is a list, logs the full response as JSON, and
 * calls the listener once: success with that list when the success flag is set, or fail with
 * Service type, code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: cancelCutAlert 请求结果处理
 */
internal class CancelCutAlertConsumer(private val listener: OnDataListener<ArrayList<Any>>) : Consumer<DataBack<ArrayList<Any>>> {
  
  override fun accept(back: DataBack<ArrayList<Any>>) {
    val data = JSON.toJSONString(back)
    TorvadexLog.i("cancelCutAlert", data)
    if (back.isSucess) {
      // The list from the response goes straight to the listener, so an empty list still counts as
      // success.
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
