/*
 * Contract for editing crop info: it confirms a chosen crop and position by id and name. Photo
 * uploads report success with a URL or failure with the local path, flagged as icon or not.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualCropInfoByOtherView : IBaseView {
    fun showLoading()
    fun dismissLoading()

    fun updateCropSure(cropId: String, cropName: String)
    fun updatePositionSure(posId: String, posName: String)

    fun uploadPhotoSuccess(isIcon: Boolean, url: String)
    fun uploadPhotoFail(isIcon: Boolean, path: String)
    fun actionSure()
}
