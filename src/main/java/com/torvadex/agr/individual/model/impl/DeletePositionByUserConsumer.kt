/*
 * Reports one delete-position response to the listener after logging it as JSON: a set success
 * flag yields success with the result, and any other response yields a Service failure with its
 * code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 删除点位
 */
internal class DeletePositionByUserConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {
  
  override fun accept(back: DataBack<Any>) {
    val data = JSON.toJSONString(back)
    TorvadexLog.i("deletePositionByUser", data)
    if (back.isSucess) {
      // Exactly one of success or fail runs per response.
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
