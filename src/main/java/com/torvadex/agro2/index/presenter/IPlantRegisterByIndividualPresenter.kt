package com.torvadex.agro2.index.presenter

interface IPlantRegisterByIndividualPresenter
{
    /**
     * 注册
     *
     * @param tel 手机号码
     * @param pass 密码
     * @param name 用户名
     * @param verifyNum 验证码
     */
    fun register(tel: String, pass: String, name: String, verifyNum: String, identifier: String)

    /**
     * 发送验证码
     *
     * @param tel 手机号码
     */
    fun sendTelVerify(tel: String)
}
