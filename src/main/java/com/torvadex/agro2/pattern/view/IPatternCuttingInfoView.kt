/*
 * Declares callbacks that deliver a rubber detail bean with a Boolean statue flag, report Boolean
 * notice and cut statuses, and switch among loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean

interface IPatternCuttingInfoView : IBaseView {

    fun setNewData(statue: Boolean, bean: PatternRubberDetailBean)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)

    fun noticeEvent(status: Boolean)

    fun setCutStatus(status: Boolean)
}
