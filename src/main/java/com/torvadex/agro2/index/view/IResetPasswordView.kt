/*
 * Reset password screen callbacks: SMS code sent, then password reset succeeded.
 */
package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

interface IResetPasswordView : IBaseView {
    /** 验证码已发送 */
    fun verSendSure()

    /** 密码已重置 */
    fun resetSure()
}
