/*
 * Declares a market-price request keyed by service, crop, market name and dates.
 */
package com.torvadex.agro2.pattern.presenter

interface IDynamicPriceDetailPresenter {

    fun getMarketDatas(
        serviceId: String,
        cropId: String,
        marketName: String,
        start: String,
        end: String
    )
}
