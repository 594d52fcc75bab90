/*
 * Declares preset job detail operations: fetch, update and delete one job keyed by its ID.
 */
package com.torvadex.agr.resource.presenter

import com.torvadex.agr.resource.model.back.ResourceJobInfoBean

/**
 * 农资库 - 预设作业详情
 */
interface IPresetJobInfoPresenter {

    fun getJobDetails(jobID:String)

    fun updateJob(bean:ResourceJobInfoBean)

    fun deleteJob(jobID:String)
}
