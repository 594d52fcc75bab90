/*
 * Declares environment data requests, one for a batch unit and one for a product position.
 */
package com.torvadex.agr.batch.presenter

/**
 * @Description:     生产环境
 */
interface IKtScenePresenter {

    fun getEvnDataByBatch(isGreenHouse: Boolean, unitID: String, seedTime: String)

    fun getEvnDataByProduct(posId: String, seedTime: String)

}
