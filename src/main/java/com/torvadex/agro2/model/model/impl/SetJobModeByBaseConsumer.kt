/*
 * Handles the job-mode response after logging it: on success it stores the requested mode's type
 * under the "JobModel" preference and then hands the result to the listener; on failure it reports
 * a Service error with the server's code and message.
 */
package com.torvadex.agro2.model.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.back.enums.EJobModelType
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

internal class SetJobModeByBaseConsumer(private val mode: EJobModelType, private val listener: OnDataListener<Any>) : Consumer<DataBack<Any>?> {
    override fun accept(back: DataBack<Any>?) {
        TorvadexLog.i("setJobModeByBase", JSON.toJSONString(back))
        // A null response throws at !!, so neither the preference nor the listener is touched.
        if (back!!.isSucess) {
            // Written only on success and before listener.success runs, so a failed call leaves
            // the stored mode unchanged.
            PreferenceUtils.putParam("JobModel", mode.type)
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
