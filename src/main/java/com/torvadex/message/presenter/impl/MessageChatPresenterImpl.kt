/*
 * Presents a one-to-one chat: it pulls paged dialog history and single incoming messages from the
 * message model, turns each server record into a MessageChatEntity with a display type, content,
 * status and optional time label, and hands the results to the chat view. Sending goes the other
 * way: a local entity becomes a MessageQaBean, media are uploaded first and the returned file
 * reference becomes the message content, then the outcome is reported back under the entity's
 * local msgId. Every model call reports through OnDataListener callbacks rather than return
 * values. Relative paths under /Upload are widened to full URLs by getUrl before display.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.message.MessageConfig
import com.torvadex.message.adapter.entity.MessageChatEntity
import com.torvadex.message.adapter.entity.MessageUserEntity
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.MessageChatListBean
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.model.bean.MessageQaBean
import com.torvadex.message.model.bean.MessageUplodResultBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageChatPresenter
import com.torvadex.message.util.MessageDateUtils
import com.torvadex.message.view.IMessageChatView
import com.torvadex.message.view.customize.message.commons.models.IMessage

import java.util.ArrayList
import java.util.UUID

import org.joda.time.DateTime

class MessageChatPresenterImpl: IMessageChatPresenter
{
    // Receives every result of this presenter: refresh indicator, lists, single messages, toasts
    // and status updates.
    private val view: IMessageChatView
    // Created here rather than passed in, so every presenter instance talks to its own
    // MessageModelImpl.
    private val model: IMessageModel

    constructor(view: IMessageChatView)
    {
        this.view = view
        this.model = MessageModelImpl()
    }

    /**
     * 获取聊天会话（分页接口）
     * @param isInit 是否初始化
     * @param curUser 当前用户
     * @param meUser 自己
     * @param endTime 最后一条消息的时间
     * @param pageSize 每页显示多少条信息
     */
    override fun getAllDialogBySelf(isInit: Boolean, curUser: MessageUserEntity, meUser: MessageUserEntity, endTime: Long, pageSize: Int)
    {
        // The refresh indicator starts before the request; both callbacks below end with
        // stopPullRefresh, so it is stopped whether the page loads or fails.
        view.startPullRefresh()
        // Paging runs backwards from endTime, the time of the oldest message already shown; isInit
        // tells the view whether to replace the list or add the older page to it.
        model.getAllDialogBySelf(curUser.appId, curUser.id, endTime, pageSize, object : OnDataListener<ArrayList<MessageChatListBean>>
        {
            override fun success(response: ArrayList<MessageChatListBean>?)
            {
                // Built fresh per page, so each callback delivers only the records of this
                // request, in the order the server returned them.
                val chatList: ArrayList<MessageChatEntity> = ArrayList()
                // A null response is treated like an empty page and falls to the else branch.
                if (response != null && response.size > 0)
                {
                    for (i in response.indices)
                    {
                        val chatEntity = MessageChatEntity()
                        // Sender matching ignores case on both id and appId, and both must match.
                        // Messages from curUser get RECEIVE_* types, messages from meUser get
                        // SEND_* types, and any other sender is shown as received from a new
                        // MessageUserEntity.
                        if (response[i].SendID.toLowerCase() == curUser.id.toLowerCase() && response[i].SendAppID.toLowerCase() == curUser.appId.toLowerCase())
                        {// 当前用户发送的消息
                            chatEntity.user = curUser
                            when (response[i].SendMsg.MessageType)
                            {
                                1 ->
                                {
                                    // Type codes map as 1 text, 2 image, 3 video, 4 voice, 5
                                    // event; only text keeps MsgContent raw, the others pass
                                    // through getUrl; unknown codes become an event carrying a
                                    // fixed "unsupported message type" text.
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_TEXT
                                    chatEntity.content = response[i].SendMsg.MsgContent
                                }
                                2 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_IMAGE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                3 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_VIDEO
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                4 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_VOICE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                5 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)
                                }
                                else ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = "不支持的消息类型"
                                }
                            }
                            // History from the server is already delivered, so received messages
                            // are marked RECEIVE_SUCCEED and own messages SEND_SUCCEED below.
                            chatEntity.msmStatus = IMessage.MessageStatus.RECEIVE_SUCCEED
                        } else if (response[i].SendID.toLowerCase() == meUser.id.toLowerCase() && response[i].SendAppID.toLowerCase() == meUser.appId.toLowerCase())
                        {// 自己发送的消息
                            chatEntity.user = meUser
                            when (response[i].SendMsg.MessageType)
                            {
                                1 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.SEND_TEXT
                                    chatEntity.content = response[i].SendMsg.MsgContent
                                }
                                2 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.SEND_IMAGE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                3 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.SEND_VIDEO
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                4 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.SEND_VOICE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                5 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)
                                }
                                else ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = "不支持的消息类型"
                                }
                            }
                            chatEntity.msmStatus = IMessage.MessageStatus.SEND_SUCCEED
                        }
                        else
                        {
                            // Only appId and userId are filled for an unknown sender; no display
                            // name is set here.
                            val otherUser = MessageUserEntity()
                            otherUser.appId = response[i].SendAppID
                            otherUser.userId = response[i].SendID
                            chatEntity.user = otherUser
                            when (response[i].SendMsg.MessageType)
                            {
                                1 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_TEXT
                                    chatEntity.content = response[i].SendMsg.MsgContent
                                }
                                2 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_IMAGE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                3 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_VIDEO
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                4 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.RECEIVE_VOICE
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)

                                }
                                5 ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = getUrl(response[i].SendMsg.MsgContent)
                                }
                                else ->
                                {
                                    chatEntity.msgType = IMessage.MessageType.EVENT
                                    chatEntity.content = "不支持的消息类型"
                                }
                            }
                            chatEntity.msmStatus = IMessage.MessageStatus.RECEIVE_SUCCEED
                        }
                        // These fields are shared by all three sender branches and are filled once
                        // after the branch has chosen user, type and content.
                        chatEntity.msgId = response[i].SendMsg.MsgID
                        // Second is converted to the entity's Long duration for every type, not
                        // only voice.
                        chatEntity.duration = response[i].SendMsg.Second.toLong()
                        chatEntity.timestamp = TorvadexNetDate.getLongDates(response[i].SendMsg.SendTime)
                        // A time label is shown on the first message of the page and whenever a
                        // message comes more than 600000 ms (ten minutes) after the one before it.
                        // Example: 10:00, 10:05, 10:20 gives labels on 10:00 and 10:20 only, since
                        // the gap is measured to the previous message, not to the last label.
                        if (i == 0)
                        {
                            chatEntity.timeString = MessageDateUtils.getNewChatTime(chatEntity.timestamp)
                        }
                        else if (chatEntity.timestamp - TorvadexNetDate.getLongDates(response[i - 1].SendMsg.SendTime) > 10 * 60 * 1000)
                        {
                            chatEntity.timeString = MessageDateUtils.getNewChatTime(chatEntity.timestamp)
                        }
                        else
                        {
                            // An empty string means no time divider is drawn above this message.
                            chatEntity.timeString = ""
                        }
                        chatList.add(chatEntity)
                    }
                    // The whole converted page goes to the view at once, only when the server
                    // returned at least one record.
                    view.pullRefreshData(isInit, chatList)
                }
                else
                {
                    // On the first load of an empty conversation a local greeting from curUser is
                    // shown instead; on later pages an empty result only means the history has
                    // ended.
                    if (isInit)
                    {
                        val chatEntity = MessageChatEntity()
                        chatEntity.user = curUser
                        chatEntity.msgType = IMessage.MessageType.RECEIVE_TEXT
                        // The greeting uses curUser's display name and asks how it can help; it
                        // exists only on this device and is not sent to the server.
                        chatEntity.content = "您好，我是${curUser.displayName}，请问有什么可以帮助您？"
                        // A random UUID gives the greeting a unique msgId, and the current device
                        // time stands in for a server timestamp.
                        chatEntity.msgId = UUID.randomUUID().toString()
                        chatEntity.timestamp = DateTime().millis
                        chatEntity.timeString = MessageDateUtils.getNewChatTime(chatEntity.timestamp)
                        chatList.add(chatEntity)
                        view.pullRefreshData(isInit, chatList)
                    }
                    else
                    {
                        // Toast reads "no more records".
                        view.showToast("没有更多记录了")
                    }
                }
                view.stopPullRefresh()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
            {
                // The server message is shown raw after an "error occurred" prefix; null prints as
                // the text null.
                view.showToast("出错了:::$msg")
                view.stopPullRefresh()
            }
        })
    }

    /**
     * 发送消息
     * @param userId 用户id
     * @param appId appId
     * @param entity 消息实体
     */
    override fun sendMsg(userId: String, appId: String, entity: MessageChatEntity)
    {
        // Only SEND_TEXT, SEND_IMAGE and SEND_VOICE are sent; every other type is failed at once.
        // Each failure path marks the local message SEND_FAILED by entity.msgId, so the view can
        // find the bubble it already shows.
        when (entity.msgType)
        {
            IMessage.MessageType.SEND_TEXT ->
            {
                val qaBean = MessageQaBean()
                // Type 1 is text; Second is -1 for messages that carry no duration.
                qaBean.MessageType = 1;
                qaBean.MsgContent = entity.getText()
                qaBean.Second = -1;
                sendSpecifyUserMessage(userId, appId, entity.msgId, qaBean)
            }
            IMessage.MessageType.SEND_IMAGE ->
            {
                // Images are uploaded before the message is sent; the chat message only carries
                // the uploaded file's reference, not the image itself.
                model.uploadImg(entity.getMediaFilePath(), false, 0, 0, object : OnDataListener<MessageUplodResultBean>
                {
                    override fun success(response: MessageUplodResultBean?)
                    {
                        // A null upload result is handled as a failure, with a "returned parameter
                        // error" toast, so a message is never sent without content.
                        if (response == null)
                        {
                            view.showToast("发送失败:::" + "返回参数错误")
                            view.updateMsgStatueAndId(entity.msgId, IMessage.MessageStatus.SEND_FAILED)
                            return
                        }
                        val qaBean = MessageQaBean()
                        qaBean.MessageType = 2;
                        // The image message uses RamFileName from the upload result, while voice
                        // below uses path.
                        qaBean.MsgContent = response.RamFileName
                        qaBean.Second = -1;
                        sendSpecifyUserMessage(userId, appId, entity.msgId, qaBean)
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
                    {
                        view.showToast("发送失败:::$msg")
                        view.updateMsgStatueAndId(entity.msgId, IMessage.MessageStatus.SEND_FAILED)
                    }
                })
            }

            IMessage.MessageType.SEND_VOICE ->
            {
                // Voice follows the same upload-then-send order as images, with its own upload
                // call.
                model.uploadAudio(entity.getMediaFilePath(), object : OnDataListener<MessageUplodResultBean>
                {
                    override fun success(response: MessageUplodResultBean?)
                    {
                        if (response == null)
                        {
                            view.showToast("发送失败:::" + "返回参数错误")
                            view.updateMsgStatueAndId(entity.msgId, IMessage.MessageStatus.SEND_FAILED)
                            return
                        }
                        val qaBean = MessageQaBean()
                        // Type 4 is voice; unlike text and images it sends the recorded duration
                        // as Second.
                        qaBean.MessageType = 4;
                        qaBean.MsgContent = response.path
                        qaBean.Second = entity.duration;
                        sendSpecifyUserMessage(userId, appId, entity.msgId, qaBean)
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
                    {
                        view.showToast("发送失败:::$msg")
                        view.updateMsgStatueAndId(entity.msgId, IMessage.MessageStatus.SEND_FAILED)
                    }
                })
            }
            else ->
            {
                // Toast reads "message type not yet supported" after the "send failed" prefix.
                view.showToast("发送失败:::" + "暂不支持的消息类型")
                view.updateMsgStatueAndId(entity.msgId, IMessage.MessageStatus.SEND_FAILED)
            }
        }
    }

    /**
     * @param expertId 专家id
     * @param msgId 本地消息的id
     * @param qaBean 发送的内容
     */
    private fun sendExpertMessage(expertId:String,msgId: String, qaBean: MessageQaBean)
    {
        // Same reporting as sendSpecifyUserMessage, but addressed to an expert id through the
        // model's expert endpoint.
        model.sendExpertMessage(expertId, qaBean, object : OnDataListener<Any>
        {
            override fun success(response: Any?)
            {
                // The reply is turned into an id string, falling back to a random UUID when the
                // reply is null.
                var returnMsgId = if(response == null || response?.toString() == null)UUID.randomUUID().toString() else response.toString()
                // The view gets the sent type, content and the device's current time in
                // milliseconds, not a time from the server.
                view.returnIndexMsg(qaBean.MessageType, qaBean.MsgContent,DateTime().millis)
                view.updateMsgStatueAndId(msgId, IMessage.MessageStatus.SEND_SUCCEED)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
            {
                view.showToast("发送失败:::$msg")
                view.updateMsgStatueAndId(msgId, IMessage.MessageStatus.SEND_FAILED)
            }
        })
    }

    /**
     * @param msgId 本地消息的id
     * @param userId 用户id
     * @param appId appId
     * @param qaBean 发送的内容
     */
    private fun sendSpecifyUserMessage(userId: String, appId: String, msgId: String, qaBean: MessageQaBean)
    {
        // Final step of every successful sendMsg path; the qaBean already holds the text or the
        // uploaded file reference.
        model.sendSpecifyUserMessage(userId, appId, qaBean, object : OnDataListener<Any>
        {
            override fun success(response: Any?)
            {
                var returnMsgId = if(response == null || response?.toString() == null)UUID.randomUUID().toString() else response.toString()
                // Content here is the raw text or upload reference, not the URL built by getUrl.
                view.returnIndexMsg(qaBean.MessageType, qaBean.MsgContent,DateTime().millis)
                // The status is updated under the local msgId the view created, not under an id
                // from the server.
                view.updateMsgStatueAndId(msgId, IMessage.MessageStatus.SEND_SUCCEED)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?)
            {
                // The model's error text follows the "send failed" prefix; the message stays in
                // the list, marked failed.
                view.showToast("发送失败:::$msg")
                view.updateMsgStatueAndId(msgId, IMessage.MessageStatus.SEND_FAILED)
            }
        })
    }

    /**
     * 接收消息
     */
    override fun receiveMsg(curUser: MessageUserEntity,bottomTime: Long, bean: MessageMsgListBean)
    {
        // Converts a single pushed message; the sender is always taken as curUser, so it is shown
        // as received.
        val chatEntity = MessageChatEntity()
        chatEntity.user = curUser
        // Same type mapping as the history loader: 1 text, 2 image, 3 video, 4 voice, 5 event,
        // else a fixed unsupported-type event.
        when (bean.LastMsg.MessageType)
        {
            1 ->
            {
                chatEntity.msgType = IMessage.MessageType.RECEIVE_TEXT
                chatEntity.content = bean.LastMsg.MsgContent
            }
            2 ->
            {
                chatEntity.msgType = IMessage.MessageType.RECEIVE_IMAGE
                chatEntity.content = getUrl(bean.LastMsg.MsgContent)
            }
            3 ->
            {
                chatEntity.msgType = IMessage.MessageType.RECEIVE_VIDEO
                chatEntity.content = getUrl(bean.LastMsg.MsgContent)
            }
            4 ->
            {
                chatEntity.msgType = IMessage.MessageType.RECEIVE_VOICE
                chatEntity.content = getUrl(bean.LastMsg.MsgContent)
            }
            5 ->
            {
                chatEntity.msgType = IMessage.MessageType.EVENT
                chatEntity.content = getUrl(bean.LastMsg.MsgContent)
            }
            else ->
            {
                chatEntity.msgType = IMessage.MessageType.EVENT
                chatEntity.content = "不支持的消息类型"
            }
        }
        chatEntity.msmStatus = IMessage.MessageStatus.RECEIVE_SUCCEED
        chatEntity.msgId = bean.LastMsg.MsgID

        // The time comes from bean.LastTime, not from the message itself.
        chatEntity.timestamp = TorvadexNetDate.getLongDates(bean.LastTime)
        // The label is first set unconditionally, then overwritten by the gap check below.
        chatEntity.timeString = MessageDateUtils.getNewChatTime(chatEntity.timestamp)
        // bottomTime is the time of the newest message already on screen. Example: bottomTime
        // 10:00 and LastTime 10:12 gives a 720000 ms gap, above 600000, so a label is shown; 10:08
        // gives 480000 and no label.
        if (chatEntity.timestamp - bottomTime > 10 * 60 * 1000)
        {
            chatEntity.timeString = MessageDateUtils.getNewChatTime(chatEntity.timestamp)
        }
        else
        {
            chatEntity.timeString = ""
        }
        view.receiveMsgView(chatEntity)
    }

    /**
     * 拼接url
     * @param uri 资源路径
     */
    private fun getUrl(uri: String): String
    {
        // Only paths starting with /Upload are prefixed; anything shorter than seven characters,
        // anything already starting with http and any other path is returned as given.
        var newUri = uri
        if (newUri == "")
        {
            newUri = ""
        }
        else if (newUri.length >= 7)
        {
            if (newUri.substring(0, 4) != "http" && newUri.substring(0, 7) == "/Upload")
            {
                newUri = MessageConfig.messageResUrlPrefix + uri
            }
        }
        // An empty input comes back empty, so empty media content still shows as an empty string.
        return newUri
    }

}
