/*
 * Gson model of pest evaluations for one product: its ID and a list of pest results.
 */
package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName

class BatchPestsBean {
    @SerializedName("ProID") var proID: String = ""
    @SerializedName("PestList") var pestList: ArrayList<PestListInfo> = arrayListOf()


    inner class PestListInfo {
        var PestResult: Int = 0
        @SerializedName("PestID") var pestID: String = ""
        var PestName: String = ""
        var ImgUrl: String = ""
    }
}
