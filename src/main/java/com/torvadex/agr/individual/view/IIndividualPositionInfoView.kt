/*
 * Contract for editing a position: loading toggles and one confirmation once the update succeeds.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualPositionInfoView : IBaseView {
    fun showLoading()
    fun dismissLoading()

    fun updateSure()
}
