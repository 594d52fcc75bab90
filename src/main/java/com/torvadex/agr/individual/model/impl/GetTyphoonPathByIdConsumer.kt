/*
 * Logs the DataBack with its list of OtherTyphoonPathBean under the getTyphoonPathById tag, then
 * branches on isSucess. A true value passes the list to success; a false value passes the Service
 * type, errCode and errMsg to fail.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * @className GetTyphoonPathByIdConsumer
 */
internal class GetTyphoonPathByIdConsumer(listener: OnDataListener<ArrayList<OtherTyphoonPathBean>>):Consumer<DataBack<ArrayList<OtherTyphoonPathBean>>> {
    /**
     * Nullable only in its declared type; init copies the non-null constructor argument into it.
     */
    private var listener:OnDataListener<ArrayList<OtherTyphoonPathBean>>? = null

    init {
        this.listener = listener
    }

    override fun accept(back: DataBack<ArrayList<OtherTyphoonPathBean>>?) {
        TorvadexLog.i("getTyphoonPathById",JSON.toJSONString(back))
        // A null back throws NullPointerException at !! once it has been logged, and then no
        // callback fires.
        if (back!!.isSucess){
            listener?.success(back.result)
        } else {
            listener?.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
