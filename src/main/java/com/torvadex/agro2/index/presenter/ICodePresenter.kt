package com.torvadex.agro2.index.presenter

interface ICodePresenter
{
    /**
     * 验证
     *
     * @param tel 手机号码
     */
    fun sendTelVerify(tel: String)

    /**
     * 验证验证码是否正确
     *
     * @param tel 用户名
     * @param verifyCode 验证码
     */
    fun checkTelVerify(tel: String, verifyCode: String, identifier: String)
}
