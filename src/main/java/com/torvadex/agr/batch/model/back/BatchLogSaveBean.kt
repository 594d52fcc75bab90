/*
 * Carries one work-log entry to save: the batch ID, a description and pictures, with the log ID
 * starting as DataConstant.Guid_Empty.
 */
package com.torvadex.agr.batch.model.back

import com.torvadex.agro2.model.DataConstant
import com.torvadex.agro2.model.back.base.CommonImagesEntity

class BatchLogSaveBean {
    var logID :String = DataConstant.Guid_Empty
    var batchID: String = ""
    var descript: String = ""
    var pics :ArrayList<CommonImagesEntity> = arrayListOf()
}
