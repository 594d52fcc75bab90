/*
 * Declares the calls a capture point settings screen must answer: redraw the rows together with
 * the point's bean, report a finished save, and show or hide a loading state.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointSettingEntity
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean

/**
 * 捕捉点设置页：bean 为 null 表示没有该捕捉点的信息。
 */
interface IMonitorPointSettingView : IBaseView {

    fun refreshPointView(list: List<MonitorPointSettingEntity>, bean: CommonMonitorPointSettingBean?)

    /**
     * 设置成功
     */
    fun actionSure()

    fun showLoading()

    fun dismissLoading()
}
