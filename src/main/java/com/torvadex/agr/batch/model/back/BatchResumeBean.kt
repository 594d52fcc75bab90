/*
 * Gson model of one production history entry: operator, time, operation type, inputs, a record of
 * text and pictures, and the job id. The record starts with an empty picture list, so an absent
 * Recoder key still leaves non-null records.
 */
package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName
import com.torvadex.agro2.model.back.base.CommonImagesEntity
import com.torvadex.agro2.model.back.job.CommonJobNoteInfoBean

/**
 * @Description:     生产履历
 */
class BatchResumeBean {
    //操作人
    @SerializedName("Operator")
    var operator: String = ""

    //操作时间（/Date(..)/）
    @SerializedName("OpeTime")
    var opeTime: String = ""

    //操作类型（EnumOperationType）
    @SerializedName("OpeType")
    var opeType: Int = 0

    //投入品
    @SerializedName("Opes")
    var opes: List<OpesInfo> = arrayListOf()

    //记录（描述与图片）
    @SerializedName("Recoder")
    var recoder: CommonJobNoteInfoBean.RecordsInfo = CommonJobNoteInfoBean.RecordsInfo().apply { records = arrayListOf<CommonImagesEntity>() }

    //作业单ID
    @SerializedName("JobID")
    var jobID: String = ""

    /**
     * Uses the same ResName and Norm keys as BatchJobInfoBean.JobContent.
     */
    class OpesInfo {
        @SerializedName("ResName")
        var resName: String = ""

        @SerializedName("Norm")
        var norm: String = ""
    }
}
