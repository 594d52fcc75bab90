/*
 * Declares view callbacks that deliver one agricultural info detail bean and switch the screen
 * among loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean

interface IPatternAgriculturalInfoView : IBaseView {

    fun refreshPolicyInfo(bean: CommonAgriculturalinfoDetailBean)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)
}
