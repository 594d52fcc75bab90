/*
 * Presenter action that loads the weather index view for a crop at a location.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByWeatherPresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)
}
