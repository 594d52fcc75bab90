/*
 * Declares the batch detail screen's view contract, which adds nothing to IBaseView.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agro2.common.base.IBaseView

interface IKtBatchInfoView : IBaseView {
}
