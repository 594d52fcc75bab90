/*
 * Presenter actions for the all-services screen: listing a crop's system services and fetching a
 * web-service token.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualAllServicePresenter {

    fun getAllSystemServiceByAppID(cropId:String)

    fun getWebServiceToken(serviceId: String)

}
