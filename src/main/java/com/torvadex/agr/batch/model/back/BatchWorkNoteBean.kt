package com.torvadex.agr.batch.model.back

import com.torvadex.agro2.model.back.base.CommonImagesEntity

/**
 * @Description:     造培-独立作业执行
 */
class BatchWorkNoteBean {
    //产品ID
    var productID: String = ""

    //作业单ID
    var jobID: String = ""

    //备注
    var descript: String = ""

    //图片
    var pics: List<CommonImagesEntity> = java.util.ArrayList()

}
