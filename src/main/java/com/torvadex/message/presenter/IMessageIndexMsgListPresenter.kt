/*
 * Declares loading the dialog user list, plus a per-user info lookup and move keyed by appId and
 * userId.
 */
package com.torvadex.message.presenter

interface IMessageIndexMsgListPresenter {

    fun getUserListByDialog()

    fun getSpecifyUserInfo(appId: String, userId: String)

    fun moveUserByUserList(appId: String, userId: String)

}
