/*
 * Presenter action that loads the warning index view for a crop at a location.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByWarningPresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)
}
