/*
 * Declares pesticide detail operations: load or delete a resource by ID and type, and save a bean
 * normally or as user-defined.
 */
package com.torvadex.agr.resource.presenter

import com.torvadex.agr.resource.model.back.ResourcePesticideBean

/**
 * 农资库 - 农药详情
 */
interface IPesticideInfoPresenter {

    fun getSpecifyResources(resID:String, type:Int)

    fun deleteResource(resID:String, type:Int)

    fun savePesticide(bean:ResourcePesticideBean)

    fun savePesticideByUserDefine(bean:ResourcePesticideBean)
}
