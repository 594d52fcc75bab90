/*
 * Declares what a chat screen must implement beyond IBaseView: pull-refresh start and stop,
 * history pages, incoming messages, status updates and the last-message summary.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.message.adapter.entity.MessageChatEntity
import com.torvadex.message.view.customize.message.commons.models.IMessage

import java.util.ArrayList

/**
 * 聊天页：pullRefreshData 放入一页历史（isInit 为首页），receiveMsgView 追加收到的消息，
 * updateMsgStatueAndId 按本地消息 id 更新发送状态，returnIndexMsg 告知会话列表最后一条消息
 */
interface IMessageChatView : IBaseView {

    fun startPullRefresh()

    fun stopPullRefresh()

    /**
     * Takes java.util.ArrayList, so callers must pass that concrete type.
     */
    fun pullRefreshData(isInit: Boolean, list: ArrayList<MessageChatEntity>)

    fun receiveMsgView(entity: MessageChatEntity)

    fun updateMsgStatueAndId(msgId: String, status: IMessage.MessageStatus)

    fun returnIndexMsg(messageType: Int, msgContent: String, time: Long)
}
