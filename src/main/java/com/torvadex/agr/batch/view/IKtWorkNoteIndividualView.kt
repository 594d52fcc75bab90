/*
 * Work note detail contract: four display states, dialog show and dismiss, a refresh with a
 * non-null BatchJobInfoBean, uploaded media results, and a flag plus message for update or delete
 * outcomes.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.back.BatchJobInfoBean
import com.torvadex.agro2.common.base.IBaseView

interface IKtWorkNoteIndividualView : IBaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showError(code: Int, msg: String)

    fun showDialog()
    fun dismissDialog()

    fun refreshWorkInfoView(bean: BatchJobInfoBean)
    fun uploadImageResult(selectMedia: List<JobLocalMedia>)
    fun updateOrDeleteSure(isSure: Boolean, msg: String)
}
