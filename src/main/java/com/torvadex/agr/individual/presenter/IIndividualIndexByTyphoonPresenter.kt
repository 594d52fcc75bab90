/*
 * Presenter action that loads the typhoon index view for a crop at a location.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByTyphoonPresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)

}
