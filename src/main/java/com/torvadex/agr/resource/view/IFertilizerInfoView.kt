/*
 * Contract for the fertilizer detail screen: page states for the initial load, a show and dismiss
 * dialog pair, delivery of the loaded bean with its display rows, and the result of a save or
 * delete.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.adapter.entity.FertilizerInfoEntity
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资库 - 肥料详情
 */
interface IFertilizerInfoView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun showDialog()

    fun dismissDialog()

    /** 详情：原始数据与展示行 */
    fun updateSure(bean: ResourceFertilizerBean, list: ArrayList<FertilizerInfoEntity>)

    /** 保存或删除的结果：成功时 code 为 0 */
    fun commandBack(code: Int, msg: String, isSuccess: Boolean)
}
