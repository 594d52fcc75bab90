/*
 * Handles the updateUserIcon reply: after logging it as fastjson text, a successful reply stores
 * the given ramFileName as the UserIcon preference and then calls success, while any other reply
 * only reports a Service failure.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class UpdateUserIconConsumer(private val ramFileName: String, private val listener: OnDataListener<Any>) :
    Consumer<DataBack<Any>> {
    @Throws(Exception::class)
    override fun accept(back: DataBack<Any>) {
        val json = JSON.toJSONString(back)
        TorvadexLog.i("updateUserIcon", json)

        if(back.isSucess()){
            // The preference is written only on success and before the listener runs, so a success
            // handler reading UserIcon already sees the new file name.
            PreferenceUtils.putParam("UserIcon",ramFileName)
            listener.success(back.result)
        }else{
            // On failure the stored UserIcon is left as it was.
            listener.fail(ErrorCode.EErrorType.Service,back.errCode, back.errMsg)
        }
    }
}
