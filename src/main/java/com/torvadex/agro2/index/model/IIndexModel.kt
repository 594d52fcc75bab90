/*
 * Declares the account operations a model performs: sending and checking verification codes, login
 * by password or by code, several kinds of registration, and password reset or change. Each method
 * returns nothing and reports its result through the OnDataListener<Any> passed last, so callers
 * handle untyped data.
 */
package com.torvadex.agro2.index.model

import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * Parameter order differs between methods, for example pass before tel in userByInvite but tel
 * first in register, so callers must match arguments by position carefully.
 */
interface IIndexModel
{
    /**
     * 验证验证码是否正确
     */
    fun checkTelVerify(tel: String, code: String, verifyCode: String, listener: OnDataListener<Any>)

    /**
     * 用户直接注册
     */
    fun register(tel: String, pass: String, name: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>)

    /**
     * 忘记密码
     */
    fun resetPassword(tel: String, code: String, pass: String, listener: OnDataListener<Any>)

    /**
     * 发送验证码
     */
    fun sendTelVerify(tel: String, listener: OnDataListener<Any>)

    /**
     * 登陆
     */
    fun login(tel: String, pass: String, phoneCode: String, listener: OnDataListener<Any>)

    /**
     * 验证码登录
     */
    fun loginByVerify(tel: String, verifyCode: String, phoneCode: String, listener: OnDataListener<Any>)

    /**
     * 注册专家
     */
    fun registerBasicExpert(name: String, unitName: String, tel: String, pass: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>)

    /**
     * 密码邀请注册
     */
    fun userByInvite(pass: String, tel: String, code: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>)

    /**
     * 企业注册
     */
    fun enterpriseRegister(entName: String, name: String, pass: String, tel: String, phoneCode: String, verifyNum: String, listener: OnDataListener<Any>)


    /**
     * 修改密码
     */
    fun setPassword(oldPass: String, newPass: String, phoneCode: String, listener: OnDataListener<Any>)
}
