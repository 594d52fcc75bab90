/*
 * Gson model of a job's details: its name, and rows that each hold an operation type, an input's
 * name and its dosage text. The initializers keep empty defaults when a key is absent.
 */
package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName

/**
 * @Description:     作业单信息（Job/GetJobDetails）
 */
class BatchJobInfoBean {
    //作业名称
    @SerializedName("JobName")
    var jobName: String = ""

    //作业内容
    @SerializedName("Content")
    var content: List<JobContent> = arrayListOf()

    class JobContent {
        //操作类型（EnumOperationType）
        @SerializedName("OpeType")
        var opeType: Int = 0

        //投入品名称
        @SerializedName("ResName")
        var resName: String = ""

        //用量规格
        @SerializedName("Norm")
        var norm: String = ""
    }
}
