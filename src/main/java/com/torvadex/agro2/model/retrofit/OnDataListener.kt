/*
 * Callback that receives either a nullable result or a typed failure with a code and a message.
 */
package com.torvadex.agro2.model.retrofit

interface OnDataListener<in T> {
    // T为请求结果的类型
    fun success(response: T?)

    fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
}
