/*
 * Contract for the main index screen. Besides the four load states, it fills and clears a grid of
 * service menus and a table of per-crop pages, and the table update carries the crop id with its
 * longitude and latitude. updateInitData takes the first product list, which may be null.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualIndexView : IBaseView {

    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    /**
     * 获取服务菜单数据。
     */
    fun updateGridData(list: ArrayList<ServiceMenuEntity>)

    /**
     * 删除服务菜单数据。
     */
    fun cleanGridView()

    /**
     * 更新列表数据。
     */
    fun updateTableData(cropID: String, lon: Double, lat: Double, list: ArrayList<IndividualViewBean>)

    /**
     * 计划首次获取数据。
     */
    fun updateInitData(list: ArrayList<IndividualProductBean>?)

    /**
     * 删除FragmentList中所有Fragment。
     */
    fun cleanTableView()

    /**
     * Here latitude comes before longitude, the reverse of updateTableData, so callers must pass
     * them in this order.
     */
    fun gotoWebService(serviceId: String, token: String, lat: Double, lon: Double)
}
