/*
 * Turns one add-position response into a listener call: the whole response is serialized with
 * fastjson and logged, then its success flag decides between success with the result and a
 * Service-type failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @Description: 添加点位
 */
internal class AddPositionByUserConsumer(private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>> {
  
  override fun accept(back: DataBack<Any>) {
    // Logging comes before the branch, so failed responses are recorded as well.
    val data = JSON.toJSONString(back)
    TorvadexLog.i("addPositionByUser", data)
    if (back.isSucess) {
      listener.success(back.result)
    } else listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
  }
}
