/*
 * Base view contract for the empty index screen, with no added methods.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualIndexByEmptyView : IBaseView {
}
