package com.torvadex.agro2.index.presenter

interface IPlantRegisterByUserPresenter
{
    /**
     * 注册
     *
     * @param tel 手机号码
     * @param pass 密码
     */
    fun userByInvite(pass: String, tel: String, code: String, verifyNum: String, identifier: String)

    /**
     * 发送验证码
     *
     * @param tel 手机号码
     */
    fun sendTelVerify(tel: String)
}
