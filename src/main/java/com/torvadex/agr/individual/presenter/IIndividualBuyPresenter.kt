/*
 * Presenter actions for buying a service: listing prices, placing an order and handling the
 * free-service path.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualBuyPresenter {

    fun getAllPriceByServiceId()

    fun orderServiceByUser(serviceId:String,priceId:Int,payMode:Int)

    fun getExistByFree()

    fun changeServiceByFree(serviceID: String)

}
