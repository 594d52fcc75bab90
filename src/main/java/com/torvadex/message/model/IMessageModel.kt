/*
 * Declares the message feature's remote operations as callbacks. No method returns a value. Each
 * result arrives through the OnDataListener passed last, and actions with no payload report only
 * completion through OnDataListener<Any>.
 */
package com.torvadex.message.model

import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.bean.ESourceType
import com.torvadex.message.model.bean.MessageChatListBean
import com.torvadex.message.model.bean.MessageExpertListBean
import com.torvadex.message.model.bean.MessageJumpBean
import com.torvadex.message.model.bean.MessageMomentBean
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.model.bean.MessageNoticeBean
import com.torvadex.message.model.bean.MessageOrganizationBean
import com.torvadex.message.model.bean.MessageQaBean
import com.torvadex.message.model.bean.MessageSourceBean
import com.torvadex.message.model.bean.MessageUplodResultBean
import com.torvadex.message.model.bean.MessageUserInfoBean

import java.util.ArrayList

public interface IMessageModel {

    /**
     * Filters by an ESourceType and pages by pageIndex and pageSize, as getPopInfoList also does.
     */
    fun getMessageListBySystem(source: ESourceType, pageIndex: Int, pageSize: Int, listener: OnDataListener<ArrayList<MessageNoticeBean>>)

    fun getAllOrganization(listener: OnDataListener<ArrayList<MessageOrganizationBean>>)

    fun getAllExpertByOrgId(orgId: String, listener: OnDataListener<ArrayList<MessageExpertListBean>>)


    fun followOrganization(orgId: String, listener: OnDataListener<Any>)


    fun cancelFollowOrganization(orgId: String, listener: OnDataListener<Any>)


    fun sendExpertMessage(expertId: String, bean: MessageQaBean, listener: OnDataListener<Any>)


    /**
     * Pages by an endTime cutoff plus pageSize instead of by a page index.
     */
    fun getAllDialogBySelf(appId: String, userId: String, endTime: Long, pageSize: Int, listener: OnDataListener<ArrayList<MessageChatListBean>>)


    /**
     * Besides the local path, this takes a thumbnail flag and a width and height. uploadAudio
     * takes only the path but returns the same result type.
     */
    fun uploadImg(path: String, isThumbnail: Boolean, width: Int, height: Int, listener: OnDataListener<MessageUplodResultBean>)


    fun uploadAudio(path: String, listener: OnDataListener<MessageUplodResultBean>)


    fun deleteTextMessage(msgId: String, listener: OnDataListener<Any>)


    fun getUserListByDialog(listener: OnDataListener<ArrayList<MessageMsgListBean>>)


    fun getSpecifyUserInfo(appId: String, userId: String, listener: OnDataListener<MessageUserInfoBean>)


    fun moveUserByUserList(appId: String, userId: String, listener: OnDataListener<Any>)

    /**
     * Takes userId before appId, the reverse of getSpecifyUserInfo and moveUserByUserList, so
     * positional callers must keep this order.
     */
    fun sendSpecifyUserMessage(userId: String, appId: String, bean: MessageQaBean, listener: OnDataListener<Any>)


    /**
     * sourceType is a plain Int here, not ESourceType.
     */
    fun getSpeifyMessage(msgId: String, sourceId: String, sourceType: Int, listener: OnDataListener<MessageSourceBean>)

    fun getMessageJump(sourceId: String, listener: OnDataListener<MessageJumpBean>)

    fun getPopInfoList(pageIndex: Int, pageSize: Int, listener: OnDataListener<ArrayList<MessageMomentBean>>)

}
