/*
 * Callback contract for a request whose success delivers a time value alongside the nullable
 * response.
 */
package com.torvadex.agr.individual.model.network

import com.torvadex.agro2.model.retrofit.ErrorCode

interface OnDataTimeListener<T> {

    fun success(time:Long,response: T?)

    fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)

}
