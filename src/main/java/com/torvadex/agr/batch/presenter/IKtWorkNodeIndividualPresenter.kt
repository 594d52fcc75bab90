/*
 * Declares the calls for an individual job: load its details, upload the chosen media, then submit
 * a BatchWorkNoteBean.
 */
package com.torvadex.agr.batch.presenter

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean

/**
 * @Description:     造培-独立作业执行
 */
interface IKtWorkNodeIndividualPresenter {

    fun getJobDetails(jobID: String)

    fun submitImage(selectMedia: List<JobLocalMedia>)

    fun executeProduceBySelf(bean: BatchWorkNoteBean)
}
