package com.torvadex.agro2.index.presenter

interface ILoginPresenter
{
    /**
     * 登陆
     *
     * @param tel 用户名
     * @param pass 密码
     */
    fun login(tel: String, pass: String, identifier: String)

    /**
     * 验证码登录
     *
     * @param tel 手机号码
     * @param verifyCode 验证码
     */
    fun loginByVerify(tel: String, verifyCode: String, identifier: String)

    /**
     * 发送验证码
     *
     * @param tel 用户名
     */
    fun sendTelVerify(tel: String)
}
