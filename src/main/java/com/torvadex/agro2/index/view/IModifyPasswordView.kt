/*
 * Password change screen callbacks: loading indicator around the request, then success.
 */
package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

interface IModifyPasswordView : IBaseView {
    fun showLoading()

    fun dismissLoading()

    /** 密码已修改 */
    fun actionSure()
}
