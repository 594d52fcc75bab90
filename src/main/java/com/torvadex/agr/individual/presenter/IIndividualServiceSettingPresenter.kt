/*
 * Presenter actions for notice settings: loading them and changing the hours, switch or check
 * boxes of the row at a position.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualServiceSettingPresenter {

    fun getAllNoticeSetByUser()

    fun setHourChange(position:Int,startHour:Int,endHour:Int)

    fun setSwitchChange(position:Int,b:Boolean)

    fun setCheckBoxChange(position: Int, subPosition: Int, modelChar: CharArray)
}
