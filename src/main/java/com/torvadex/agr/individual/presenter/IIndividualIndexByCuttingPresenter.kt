/*
 * Presenter actions for the cutting index view: loading its content for a crop and location, and
 * setting, cancelling or querying a cut alert.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualIndexByCuttingPresenter {

    fun getSpecifyViewContent(cropId:String,lon:Double,lat:Double,appendData:String)

    fun setCutAlert(serviceId: String,alertType:Int)

    fun cancelCutAlert(serviceId: String)

    fun getCutAlertStatus(serviceId: String)
}
