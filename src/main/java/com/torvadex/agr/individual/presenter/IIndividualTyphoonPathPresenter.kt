/*
 * Presenter action that loads a typhoon's path by its ID.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualTyphoonPathPresenter {

    fun getTyphoonPathById(typhoonId:String)
}
