/*
 * Presenter actions that add or update a user's named position with coordinates and address.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualPositionInfoPresenter {

    fun addPositionByUser(name:String,lon:Double,lat:Double,address:String)

    fun updatePositionByUser(posID:String,name:String,lon:Double,lat:Double,address:String)

}
