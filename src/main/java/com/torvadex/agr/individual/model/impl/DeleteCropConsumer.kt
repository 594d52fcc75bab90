/*
 * Logs each delete-crop response as JSON, then calls the listener once: with the result on
 * success, otherwise with a Service failure holding the response's error code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 删除作物
 */
internal class DeleteCropConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {
  
  override fun accept(back: DataBack<Any>) {
    val data = JSON.toJSONString(back)
    TorvadexLog.i("deleteCrop", data)
    // A false flag alone selects the failure branch.
    if (back.isSucess) {
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
