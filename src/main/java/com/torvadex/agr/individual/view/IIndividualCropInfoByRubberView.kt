/*
 * Same position and photo callbacks as the other crop-info view, but without crop selection, plus
 * a general action confirmation.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualCropInfoByRubberView : IBaseView {
    fun showLoading()
    fun dismissLoading()

    fun updatePositionSure(posId: String, posName: String)

    fun uploadPhotoSuccess(isIcon: Boolean, url: String)
    fun uploadPhotoFail(isIcon: Boolean, path: String)
    fun actionSure()
}
