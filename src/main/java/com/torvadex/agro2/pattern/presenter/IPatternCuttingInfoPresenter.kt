/*
 * Declares requests to set, query by coordinates and cancel a cut alert.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternCuttingInfoPresenter {

    fun setCutAlert(serviceId: String, alertType: Int)

    fun getCutAlertStatus(serviceId: String, lon: Double, lat: Double)

    fun cancelCutAlert(serviceId: String)
}
