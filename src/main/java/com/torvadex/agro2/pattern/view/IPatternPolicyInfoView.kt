/*
 * Declares view callbacks that deliver one policy info bean and switch among loading, content,
 * empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean

interface IPatternPolicyInfoView : IBaseView {
    fun refreshPolicyInfo(bean: PatternPolicyInfoBean)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)
}
