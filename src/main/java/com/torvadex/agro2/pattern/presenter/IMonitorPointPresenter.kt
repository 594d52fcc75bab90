/*
 * Declares one request that loads every capture point for the base.
 */
package com.torvadex.agro2.pattern.presenter

interface IMonitorPointPresenter {

    fun getAllCaptureByBase()
}
