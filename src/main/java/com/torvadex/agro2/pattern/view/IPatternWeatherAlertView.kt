/*
 * Declares view callbacks that deliver a non-null list of weather alert beans and switch among
 * loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean

import java.util.ArrayList

interface IPatternWeatherAlertView : IBaseView {
    fun refreshView(list: ArrayList<PatternWeatherAlertBean>)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)
}
