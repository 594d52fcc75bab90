/*
 * Declares a chat presenter's contract: send a chat entity for a user and app, take in an incoming
 * list bean against a bottom time, and load dialogs up to an end time with a page size.
 */
package com.torvadex.message.presenter

import com.torvadex.message.adapter.entity.MessageChatEntity
import com.torvadex.message.adapter.entity.MessageUserEntity
import com.torvadex.message.model.bean.MessageMsgListBean

interface IMessageChatPresenter {

    fun sendMsg(userId: String, appId: String, entity: MessageChatEntity)

    fun receiveMsg(curUser: MessageUserEntity, bottomTime: Long, bean: MessageMsgListBean)

    fun getAllDialogBySelf(isInit: Boolean, curUser: MessageUserEntity, meUser: MessageUserEntity, endTime: Long, pageSize: Int)

}
