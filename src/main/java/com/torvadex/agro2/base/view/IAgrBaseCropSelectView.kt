/*
 * Receives the two crop lists for the crop select screen; the presenter sends null when the
 * request failed.
 */
package com.torvadex.agro2.base.view

import com.torvadex.agro2.base.model.back.AgrBaseCropBean
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean
import com.torvadex.agro2.common.base.IBaseView

interface IAgrBaseCropSelectView : IBaseView {

    fun refreshCropBaseView(list: ArrayList<AgrBaseCropBean>?)

    fun refreshCropSystemView(list: ArrayList<AgrBaseCropSystemBean>?)
}
