/*
 * Declares current alert-signal requests, in general and per position id.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternWeatherAlertPresenter {

    fun getCurrentAlertSignal()

    fun getCurrentAlertSignalByPosition(
        posId: String
    )
}
