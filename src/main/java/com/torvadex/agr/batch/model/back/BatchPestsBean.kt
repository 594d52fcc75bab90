package com.torvadex.agr.batch.model.back

class BatchPestsBean {
    var ProID: String = ""
    var PestList: ArrayList<PestListInfo> = arrayListOf()


    /**
     * Being inner, each PestListInfo needs an owning BatchPestsBean instance. It cannot be built
     * on its own.
     */
    inner class PestListInfo {
        var PestResult: Int = 0
        var PestID: String = ""
        var PestName: String = ""
        var ImgUrl: String = ""
    }
}
