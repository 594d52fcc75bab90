/*
 * Empty view contract extending IBaseView, marked deprecated with a blank message.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agro2.common.base.IBaseView

@Deprecated("")
interface IKtFramingInfoView : IBaseView {
}
