/*
 * Presenter actions for a non-rubber crop record: adding, updating and deleting it, uploading its
 * icon or title photo, and relinking its crop or position.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualCropInfoByOtherPresenter {


    fun addProduct(name:String,cropID:String,seedDate:String,area:Double,icon:String,titleImg:String,posID:String)

    /**
     * The flag chooses whether the uploaded file is the icon or the title image.
     */
    fun uploadPhoto(isIcon:Boolean,path:String)

    fun updateProduct(proID:String,name:String,seedDate:String,area:Double,icon:String,titleImg:String)

    fun deleteCrop(proID:String,serviceID:String,operatorType:Int)

    fun updateCropByProduct(proId:String,cropId:String,cropName:String)

    fun updatePositionByProduct(proId:String,posId:String,posName:String)

}
