/*
 * Conversation-list contract. It has page-state switches, a whole-list replacement and two
 * per-conversation updates. The implementation shown, MessageIndexMsgListFragment, matches rows on
 * userId alone and ignores appId.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.model.bean.MessageMsgListBean

import java.util.ArrayList

/**
 * 会话列表：setUserInfo 补全推送来的新会话的名称和头像，moveUser 在服务器删除后移除该会话
 */
interface IMessageIndexMsgListView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun setMsgListData(list: ArrayList<MessageMsgListBean>)

    fun setUserInfo(appId: String, userId: String, name: String, icon: String)

    fun moveUser(appId: String, userId: String)
}
