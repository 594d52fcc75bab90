/*
 * Holds one seed resource record; a fresh instance already carries the empty-GUID ResID and the
 * seed type code, and the isfind getter keeps that exact JVM name.
 */
package com.torvadex.agr.resource.model.back

import com.torvadex.agro2.model.DataConstant
import com.torvadex.agro2.model.back.enums.EResourceType

/**
 * 功能描述：种子资源信息
 */
class ResourceSeedBean{
    var ResID: String = DataConstant.Guid_Empty//资源唯一编号
    var Type: Int = EResourceType.SEED.type//资源类型
    var PID: String = ""//品种编号
    var ProductName: String = ""//商品名
    var Manufacturer: String = ""//厂家
    var CommonDesc: String = ""//通用描述
    var IsReadOnly: Boolean = false//是否只读(不能修改)
    var isDue: Boolean = false//是否到期
    @get:JvmName("isfind")
    var isfind: Boolean = false//是否存在(true:存在  false:不存在)
}
