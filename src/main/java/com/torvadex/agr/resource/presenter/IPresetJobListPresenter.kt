/*
 * Declares loading of the preset job list, taking an isInit flag.
 */
package com.torvadex.agr.resource.presenter

/**
 * 农资库 - 预设作业
 */
interface IPresetJobListPresenter {

    fun getJobList(isInit:Boolean)
}
