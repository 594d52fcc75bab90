/*
 * Notice-tab contract. It adds to the page states a refresh indicator, a separate loading dialog
 * and paged notice delivery. It also has callbacks named for opening a notice's source and for
 * removing a notice, which take both its list index and message id. The last callback opens a web
 * page using a source, an id and a token.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.model.bean.MessageNoticeBean
import com.torvadex.message.model.bean.MessageSourceBean

import java.util.ArrayList

/**
 * 通知列表：isInit 为 true 时替换列表，否则追加一页（可能为 null）
 */
interface IMessageIndexNoticeView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun openRefresh()

    fun closeRefresh()

    fun showLoadingDialog()

    fun dismissLoadingDialog()

    fun setNoticeData(isInit: Boolean, list: ArrayList<MessageNoticeBean>?)

    fun toSourceInfo(sourceType: Int, bean: MessageSourceBean)

    fun deleteNotice(index: Int, msgId: String)

    fun gotoWebService(source: Int, sourceId: String, token: String)
}
