/*
 * Declares price requests by service or by position over dates, plus a service-ID lookup by crop.
 */
package com.torvadex.agro2.pattern.presenter

interface IDynamicPricePresenter {
    fun getDynamicPriceData(serviceId: String, cropId: String, start: String, end: String)

    fun getMarketPriceByPersonal(posId: String, cropId: String, start: String, end: String)

    fun getServiceIDByCropID(classify: Int, cropId: String)
}
