/*
 * Organization-tab contract. It has page states, a one-time list load through setInitData, and a
 * dialog toggled by showDialog and dismissDialog. updateOrgFollowData changes the follow flag of
 * one organization, found by its id.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.model.bean.MessageOrganizationBean

import java.util.ArrayList

/**
 * 机构列表：关注状态在服务器确认后按机构 id 更新
 */
interface IMessageIndexOrganizationView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun setInitData(list: ArrayList<MessageOrganizationBean>)

    fun showDialog()

    fun dismissDialog()

    fun updateOrgFollowData(orgId: String, bFollow: Boolean)
}
