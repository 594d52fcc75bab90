/*
 * Declares fertilizer detail operations: load or delete a resource by ID and type, and save a bean
 * normally or as user-defined.
 */
package com.torvadex.agr.resource.presenter

import com.torvadex.agr.resource.model.back.ResourceFertilizerBean

/**
 * 农资库 - 肥料详情
 */
interface IFertilizerInfoPresenter {

    fun getSpecifyResources(resID:String, type:Int)

    fun deleteResource(resID:String, type:Int)

    fun saveFertilizer(bean: ResourceFertilizerBean)

    fun saveFertilizerByUserDefine(bean: ResourceFertilizerBean)
}
