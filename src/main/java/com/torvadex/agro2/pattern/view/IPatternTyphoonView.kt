/*
 * Declares callbacks that deliver a nullable list of current typhoon beans and switch among
 * loading, content and error states, with no empty state.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean

interface IPatternTyphoonView : IBaseView {

    fun refreshView(list: List<PatternTyphoonCurBean>?)

    fun showLoading()

    fun showContent()

    fun showError(code: Int, msg: String)
}
