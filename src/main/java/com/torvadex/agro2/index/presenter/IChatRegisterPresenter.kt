package com.torvadex.agro2.index.presenter

interface IChatRegisterPresenter
{
    /**
     * 注册专家
     *
     * @param name 用户名
     * @param unitName 所在单位
     */
    fun registerBasicExpert(name: String, unitName: String, tel: String, pass: String, phoneCode: String, verifyNum: String)

    /**
     * 发送验证码
     *
     * @param tel 用户名
     */
    fun sendTelVerify(tel: String)
}
