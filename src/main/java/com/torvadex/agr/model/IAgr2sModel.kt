/*
 * Declares one call that delivers a UserInfoBean to an OnDataListener.
 */
package com.torvadex.agr.model

import com.torvadex.agr.model.back.UserInfoBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 个人版用户信息
 */
interface IAgr2sModel {
    fun getUserInfo(listener: OnDataListener<UserInfoBean>)
}
