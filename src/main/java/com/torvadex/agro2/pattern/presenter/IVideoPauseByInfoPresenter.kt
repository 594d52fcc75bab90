/*
 * Declares environment-data requests for a capture: a series by element code or temperature-rain,
 * statistics, values at a paused frame, and accumulated values for a date.
 */
package com.torvadex.agro2.pattern.presenter

interface IVideoPauseByInfoPresenter {

    fun getEnvSerialByElement(
        capID: String,
        element: Int
    )

    fun getEnvSerialByElementByTemRain(
        capID: String
    )

    fun getEnvByStatistics(
        capID: String
    )

    fun getEnvByVideoPause(
        capID: String,
        index: Int,
        isNight: Boolean
    )

    fun getEnvByAcc(
        capID: String,
        curDate: String
    )
}
