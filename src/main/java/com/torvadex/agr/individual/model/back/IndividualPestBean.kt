/*
 * Wraps a list of pest entries that starts empty.
 */
package com.torvadex.agr.individual.model.back

class IndividualPestBean {

    var ViewData = ArrayList<PestListInfo>()

    /**
     * Because PestListInfo is an inner class, each instance needs an enclosing IndividualPestBean
     * to be created.
     */
    inner class PestListInfo {
        var PestID = ""
        var PestName = ""
        var ImgUrl = ""
        var PestResult = 0
    }
}
