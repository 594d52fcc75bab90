/*
 * Contract for the typhoon path screen, with one callback that refreshes from a list of path beans
 * that may be null.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualTyphoonPathView : IBaseView {
    fun refreshView(list: ArrayList<OtherTyphoonPathBean>?)
}
