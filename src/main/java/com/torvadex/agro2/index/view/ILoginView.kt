/*
 * Login screen callbacks: success, code sent, new-device verification, loading indicator, and
 * dialog errors.
 */
package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

interface ILoginView : IBaseView {
    /** 登录成功 */
    fun loginSure()

    /** 验证码已发送 */
    fun verSendSure()

    /** 新设备：先去验证手机 */
    fun toCodeActivity()

    /**
     * Shown before each login request.
     */
    fun showLoading()

    fun dismissLoading()

    fun showErrorInfo(msg: String)
}
