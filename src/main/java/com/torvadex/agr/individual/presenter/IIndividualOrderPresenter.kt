/*
 * Presenter actions for the paged list of a user's order history.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualOrderPresenter {

    fun getHistoryOrderListByUser(pageNum:Int,pageSize:Int)

    fun getInitHistoryOrderListByUser(isFirst:Boolean,pageSize:Int)
}
