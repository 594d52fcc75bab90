package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

/**
 * Phone verification screen callbacks: SMS sent, then code accepted.
 */
interface ICodeView : IBaseView {
    /** 验证码已发送 */
    fun verSendSure()

    /** 验证通过 */
    fun checkSure()
}
