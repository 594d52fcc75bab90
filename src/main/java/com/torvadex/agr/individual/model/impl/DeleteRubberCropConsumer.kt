/*
 * Handles one delete-rubber-crop response with a list result: the response is logged as JSON, then
 * the listener gets success with that list or, when the success flag is unset, a Service failure
 * with the error code and message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 删除橡胶作物
 */
internal class DeleteRubberCropConsumer(private val listener: OnDataListener<ArrayList<Any>>) : Consumer<DataBack<ArrayList<Any>>> {
  
  override fun accept(back: DataBack<ArrayList<Any>>) {
    val data = JSON.toJSONString(back)
    // Recorded before the branch, so both outcomes appear in the log.
    TorvadexLog.i("deleteRubberCrop", data)
    if (back.isSucess) {
      listener.success(back.result)
    }else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
