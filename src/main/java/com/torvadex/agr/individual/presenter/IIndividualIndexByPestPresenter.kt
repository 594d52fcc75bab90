/*
 * Presenter action that loads the pest index view for a crop at a location.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByPestPresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)
}
