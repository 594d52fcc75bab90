/*
 * Logs one server reply holding a CommonImageInfoBean list as JSON under the tag
 * "getImagesByBase". It then hands the listener either the result, or errCode and errMsg as a
 * Service failure.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.base.CommonImageInfoBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class GetImagesByBaseConsumer<T>(private val listener: OnDataListener<List<CommonImageInfoBean>>) : Consumer<Any> {


    override fun accept(o: Any) {
        // Because the input arrives as Any, this cast may throw ClassCastException for a
        // non-DataBack value. The list's element type goes unchecked because of erasure.
        accept(o as DataBack<List<CommonImageInfoBean>>)
    }

    fun accept(back: DataBack<List<CommonImageInfoBean>>) {

        TorvadexLog.i("getImagesByBase", JSON.toJSONString(back))

        if (back.isSucess) {
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
