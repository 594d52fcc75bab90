package com.torvadex.agr.batch.model.back

class BatchSuggestBean {
    var Time: String = ""
    var UpdateTime:String =""
    var Data: List<SuggestInfo> = arrayListOf()

    /**
     * Nested but not inner, so SuggestInfo items can be created without an enclosing
     * BatchSuggestBean.
     */
    class SuggestInfo {
        var EvlLevel :Int =0
        var Scroe : Int =0
        var Type: Int = 0
        var Descript: String = ""
    }
}
