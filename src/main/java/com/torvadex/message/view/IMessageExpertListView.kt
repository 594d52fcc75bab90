/*
 * Contract between an organization's expert-list presenter and its screen. It has page-state
 * switches, an error with code and message, and one full delivery of the loaded experts.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.model.bean.MessageExpertListBean

import java.util.ArrayList

/**
 * 机构的专家列表
 */
interface IMessageExpertListView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun initExpertData(list: ArrayList<MessageExpertListBean>)
}
