/*
 * Moments-tab contract. Besides the page-state switches, it has separate openRefresh and
 * closeRefresh calls for the pull indicator and paged delivery through setNoticeData.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.model.bean.MessageMomentBean

import java.util.ArrayList

/**
 * 朋友圈：isInit 为 true 时替换列表，否则追加一页（可能为 null）
 */
interface IMessageIndexMomentView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun openRefresh()

    fun closeRefresh()

    fun setNoticeData(isInit: Boolean, list: ArrayList<MessageMomentBean>?)
}
