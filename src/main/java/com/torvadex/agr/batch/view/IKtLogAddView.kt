/*
 * View contract for adding a log: it gets the add outcome as a flag plus message, shows and
 * dismisses a dialog, and receives uploaded media.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agro2.common.base.IBaseView

interface IKtLogAddView : IBaseView {
    fun addLogSure(isSure: Boolean, msg: String)
    fun showDialog()
    fun dismissDialog()
    fun uploadImageResult(selectMedia: List<JobLocalMedia>)
}
