/*
 * Scene contract with four display states and one update call that accepts a nullable
 * BatchSceneBean.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.model.back.BatchSceneBean
import com.torvadex.agro2.common.base.IBaseView

interface IKtSceneView : IBaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showError(code: Int, msg: String)

    fun updateInitData(bean: BatchSceneBean?)
}
