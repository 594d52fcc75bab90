/*
 * Declares the two steps of adding a work record: uploading the selected media, then saving the
 * record.
 */
package com.torvadex.agr.batch.presenter

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.back.BatchLogSaveBean

/**
 * @Description:     作业记录
 */
interface IKtLogAddPresenter {

    fun submitImage(selectMedia: List<JobLocalMedia>)

    fun saveWorkLog(bean: BatchLogSaveBean)

}
