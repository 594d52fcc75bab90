/*
 * Enterprise registration callbacks: SMS code sent, then registration succeeded.
 */
package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

interface IPlantRegisterByEntView : IBaseView {
    /** 验证码已发送 */
    fun verSendSure()

    /** 注册成功 */
    fun registerSure()
}
