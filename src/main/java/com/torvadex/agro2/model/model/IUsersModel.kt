/*
 * Declares user and personnel operations, delivering each result through an OnDataListener. Users
 * are addressed by String userID, and roles are plain Int values.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.ent.CommonBaseListBean
import com.torvadex.agro2.model.back.user.CommonPersonnelBean
import com.torvadex.agro2.model.back.user.CommonUserInfoBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * getAllUserByBase takes no base id, while getAllUserBySpecifyBase names one. updateUserInfo takes
 * the same fields as sendInvite plus userID, but puts name before tel, the reverse of the order in
 * sendInvite.
 */
interface IUsersModel {

    //获取操作用户信息
    fun getPlantUserInfo(listener: OnDataListener<CommonUserInfoBean>)

    //获取基地用户列表
    fun getAllUserByBase(listener: OnDataListener<List<CommonPersonnelBean>>)

    //获取WebService令牌
    fun getWebServiceToken(timestamp: Long, listener: OnDataListener<Any>)

    //修改用户名称
    fun updateUserName(newName: String, listener: OnDataListener<Any>)

    //用户邀请
    fun sendInvite(tel: String, name: String, role: Int, listener: OnDataListener<Any>)

    //获取指定基地用户列表
    fun getAllUserBySpecifyBase(baseID: String, listener: OnDataListener<List<CommonPersonnelBean>>)

    //用户删除
    fun deleteUser(userID: String, listener: OnDataListener<Any>)

    //修改用户信息
    fun updateUserInfo(userID: String, name: String, tel: String, role: Int, listener: OnDataListener<Any>)

    //获取基地选择列表
    fun getBaseListByUser(listener: OnDataListener<List<CommonBaseListBean>>)

    //修改用户头像
    fun updateUserIcon(ramFileName: String, listener: OnDataListener<Any>)
}
