/*
 * Declares seed detail operations: load or delete a resource by ID and type, and save a
 * user-defined seed bean.
 */
package com.torvadex.agr.resource.presenter

import com.torvadex.agr.resource.model.back.ResourceSeedBean

/**
 * 农资库 - 种子详情
 */
interface ISeedInfoPresenter {

    fun getSpecifyResources(resID:String, type:Int)

    fun deleteResource(resID:String, type:Int)

    fun saveSeedByUserDefine(bean: ResourceSeedBean)
}
