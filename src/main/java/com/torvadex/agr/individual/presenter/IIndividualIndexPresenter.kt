/*
 * Presenter actions for the main index: products, views for a crop and location, grid services and
 * a web-service token.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexPresenter {

    fun getAllProduct()

    fun getAllViews(cropID:String,lon:Double,lat:Double)

    fun getGridService(cropId:String)

    fun getWebServiceToken(serviceId: String, lat: Double, lon: Double)
}
