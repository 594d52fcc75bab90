/*
 * Contract for the profile screen: loading toggles and confirmations for a changed icon and a
 * changed name.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualUserInfoView : IBaseView {
    fun showLoading()
    fun dismissLoading()

    fun updateIconSure()
    fun updateNameSure()
}
