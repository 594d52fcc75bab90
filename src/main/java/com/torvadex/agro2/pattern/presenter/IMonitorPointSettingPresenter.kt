/*
 * Declares requests to fetch a capture, adjust its alias, angles and zoom, set those values during
 * initialization by order and serial number, and stop it.
 */
package com.torvadex.agro2.pattern.presenter

interface IMonitorPointSettingPresenter {

    fun getSpeifyCapture(capID: String, isSet: Boolean)

    fun adjustCapturePosition(
        capID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int
    )

    fun setCaptureParaByInitialize(
        orderID: String,
        serialNum: String,
        batchID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int
    )

    fun stopCapture(capID: String)
}
