/*
 * Declares one request for monitor details looked up by serial number.
 */
package com.torvadex.agro2.pattern.presenter

interface IMonitorPositionPresenter {

    fun getMonitorInfo(serialNum: String)
}
