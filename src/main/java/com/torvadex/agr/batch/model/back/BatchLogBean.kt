package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName
import com.torvadex.agro2.model.back.base.CommonImagesEntity

/**
 * @Description:     工作日志
 */
class BatchLogBean {
    //日志内容（服务端字段即为 Descipt）
    @SerializedName("Descipt")
    var descipt: String = ""

    //记录类型名称
    @SerializedName("RecordName")
    var recordName: String = ""

    //记录时间（/Date(..)/）
    @SerializedName("RecordTime")
    var recordTime: String = ""

    //图片
    @SerializedName("Images")
    var images: List<CommonImagesEntity> = arrayListOf()
}
