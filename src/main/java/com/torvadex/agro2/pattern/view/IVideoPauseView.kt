/*
 * Declares two callbacks: one takes a capture cycle bean and the other a current index bean, and
 * neither accepts null.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean

interface IVideoPauseView : IBaseView {
    fun refreshCycleData(bean: PatternCapCycleBean)

    fun refreshView(bean: PatternCapCurIndexBean)
}
