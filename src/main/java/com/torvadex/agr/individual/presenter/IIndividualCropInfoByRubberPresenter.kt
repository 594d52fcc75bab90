/*
 * Presenter actions for a rubber crop record, described by fix and cut years: adding, updating,
 * deleting, uploading photos and relinking its position.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualCropInfoByRubberPresenter {

    fun addRubberProduct(fixYear:String,cutYear:String,area:Double,icon:String,titleImg:String,posId:String)

    fun uploadPhoto(isIcon: Boolean,path:String)

    fun updateRubberProduct(proId:String,fixYear:String,cutYear:String,area:Double,icon:String,titleImg:String,posId:String)

    fun updatePositionByProduct(proId:String,posId:String,posName:String)

    fun deleteRubberCrop(proID:String,serviceID:String,operatorType:Int)
}
