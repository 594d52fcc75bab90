/*
 * Presenter actions for the paged list of a user's history records.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualHistoryProPresenter {

    fun getHistoryProListByUser(pageNum:Int,pageSize:Int)

    fun getInitHistoryProListByUser(isFirst:Boolean,pageSize:Int)

}
