/*
 * Two getPopInfoList overloads, one taking a refresh flag and one an explicit page index.
 */
package com.torvadex.message.presenter

interface IMessageIndexMomentPresenter {

    fun getPopInfoList(isRefresh: Boolean, pageSize: Int)

    fun getPopInfoList(pageIndex: Int, pageSize: Int)

}
