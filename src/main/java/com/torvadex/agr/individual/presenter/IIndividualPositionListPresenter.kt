/*
 * Presenter actions that load a user's positions and delete one by ID.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualPositionListPresenter {

    fun getAllPosition(loading:Boolean)

    fun deletePositionByUser(posId:String)


}
