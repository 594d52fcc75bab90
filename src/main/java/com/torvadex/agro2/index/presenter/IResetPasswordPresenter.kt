package com.torvadex.agro2.index.presenter

interface IResetPasswordPresenter
{
    /**
     * 重置登录密码
     *
     * @param tel 用户名
     * @param code 验证码
     * @param pass 新密码
     */
    fun resetPassword(tel: String, code: String, pass: String)

    /**
     * 发送验证码
     *
     * @param tel 用户名
     */
    fun sendTelVerify(tel: String)
}
