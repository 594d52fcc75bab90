/*
 * Holds price view data as provincial and national lists of IndividualMapDouble, both starting
 * empty.
 */
package com.torvadex.agr.individual.model.back

/**
 * 类描述：模型视图层 : 价格资讯
 */
class IndividualViewByPriceBean {

    var ViewData: InnerPriceDataBean = InnerPriceDataBean()

    inner class InnerPriceDataBean {
        var Price_Provice: ArrayList<IndividualMapDouble> = ArrayList()
        var Price_Nation: ArrayList<IndividualMapDouble> = ArrayList()
    }
}
