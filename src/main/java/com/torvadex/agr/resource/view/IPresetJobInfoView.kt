/*
 * Contract for the preset job detail screen: page states, a show and dismiss dialog pair, and
 * selectSure, which delivers one ResourceJobInfoBean to display.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.model.back.ResourceJobInfoBean
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资库 - 预设作业详情
 */
interface IPresetJobInfoView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun showDialog()

    fun dismissDialog()

    fun selectSure(bean: ResourceJobInfoBean)

    /** 新增、更新或删除的结果 */
    fun updateOrDeleteBack(isSuccess: Boolean, msg: String)
}
