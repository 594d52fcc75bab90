/*
 * Empty view contract extending IBaseView, with no members of its own.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agro2.common.base.IBaseView

interface IKtResumeIndividualView : IBaseView {
}
