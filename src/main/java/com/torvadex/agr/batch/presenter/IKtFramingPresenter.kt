/*
 * Declares the single request for production suggestions, keyed by a greenhouse flag.
 */
package com.torvadex.agr.batch.presenter

/**
 * @Description:     生产指导Holder
 */
interface IKtFramingPresenter {

    fun getSuggestByProduce(isGreenHouse: Boolean)

}
