/*
 * Base view contract for the web service screen, with no added methods.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualWebServiceView : IBaseView {
}
