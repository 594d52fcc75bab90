/*
 * Contract for the service settings screen: showInitNetView gets the full list, updateView gets
 * one entry with its position, and there are dialog show and dismiss calls alongside the load
 * states.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.adapter.entity.ServiceSettingEntity
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualServiceSettingView : IBaseView {
    fun showLoading()
    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun showDialog()

    fun dismissDialog()

    fun updateView(position:Int,bean:ServiceSettingEntity)

    fun showInitNetView(list:List<ServiceSettingEntity>)
}
