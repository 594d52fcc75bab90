/*
 * Logs each cancel-alert response as JSON under its own tag, then reports it to the listener:
 * success gets the result, and a response without the success flag becomes a Service failure with
 * its code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 取消提醒
 */
internal class CancelAlertByUserConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {
  
  override fun accept(back: DataBack<Any>) {
    val data = JSON.toJSONString(back)
    TorvadexLog.i("cancelAlertByUser", data)
    if (back.isSucess) {
      // The result is passed as is, with no null check.
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
  
}
