/*
 * Declares two pest evaluation requests, each keyed by a crop ID.
 */
package com.torvadex.agr.batch.presenter

/**
 * @Description:     病虫评估
 */
interface IKtPestsPresenter {

    fun getSuggestByPest(cropID: String)

    fun getPestEvlByUser(cropID: String)

}
