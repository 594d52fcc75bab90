/*
 * Declares notice-screen operations: two getMessageListBySystem overloads (a refresh flag or an
 * explicit index), fetching one message's source, getting a web service token, and deleting a
 * message by list index and id.
 */
package com.torvadex.message.presenter

import com.torvadex.message.model.bean.ESourceType

interface IMessageNoticePresenter {

    fun getMessageListBySystem(isRefresh: Boolean, source: ESourceType, pageSize: Int)

    fun getMessageListBySystem(source: ESourceType, index: Int, pageSize: Int)

    fun getSpeifyMessage(msgId: String, sourceId: String, sourceType: Int)

    fun getWebServiceToken(source: Int, sourceId: String)

    fun deleteTextMessage(index: Int, msgId: String)

}
