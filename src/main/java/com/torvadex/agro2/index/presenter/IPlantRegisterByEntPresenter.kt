package com.torvadex.agro2.index.presenter

interface IPlantRegisterByEntPresenter
{
    /**
     * 注册
     *
     * @param tel 手机号码
     * @param userName 用户名
     * @param entName 公司名
     * @param password 密码
     * @param verCode 验证码
     */
    fun enterpriseRegister(tel: String, userName: String, entName: String, password: String, verCode: String, identifier: String)

    /**
     * 发送验证码
     *
     * @param tel 手机号码
     */
    fun sendTelVerify(tel: String)
}
