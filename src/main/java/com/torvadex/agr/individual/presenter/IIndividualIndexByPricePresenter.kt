/*
 * Presenter action that loads the price index view for a crop at a location.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByPricePresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)
}
