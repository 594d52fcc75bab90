/*
 * Logs each reply to the env-by-acc request and passes it to the listener. A set success flag
 * sends on the nullable environment bean, and a cleared flag sends a Service failure with the
 * reply's error fields.
 */
package com.torvadex.agro2.pattern.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoAccBean
import com.torvadex.agro2.tool.tool.TorvadexLog
import io.reactivex.functions.Consumer

/**
 * FileName: EnvByAccConsumer
 */
internal class EnvByAccConsumer<T> constructor(private val listener: OnDataListener<PatternEnvByVideoAccBean?>) :
        Consumer<DataBack<PatternEnvByVideoAccBean?>> {

    override fun accept(back: DataBack<PatternEnvByVideoAccBean?>) {

        // The reply is logged before the branch, so every outcome is recorded.
        TorvadexLog.i("getEnvByAcc", JSON.toJSONString(back))

        if (back.isSucess) {
            // The bean may be null, and it is passed on as it is.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }
    }
}
