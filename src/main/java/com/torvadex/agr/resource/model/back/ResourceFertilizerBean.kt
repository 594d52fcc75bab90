package com.torvadex.agr.resource.model.back

import com.torvadex.agro2.model.DataConstant
import com.torvadex.agro2.model.back.enums.EResourceType

/**
 * @Description:    肥料资源信息
 */
class ResourceFertilizerBean {
    /**
     * Type starts as the fertilizer resource type, so a new instance is already tagged without
     * being set.
     */
    var ResID: String = DataConstant.Guid_Empty//资源唯一编号
    var Type: Int = EResourceType.FERTILIZER.type//资源类型
    var PID: String = ""//品种编号
    var CommonName: String = ""//通用名
    var ProductName: String = ""//商品名
    var Manufacturer: String = ""//厂家
    var Crops: String = ""//适用作物
    var Norm: String = ""//容量单位 30kg/袋
    var Shape: String = ""//肥料外形 粉剂
    var IsReadOnly: Boolean = false//是否只读(不能修改)
    /**
     * Fixes the JVM getter name to exactly "isfind", so Java callers and getter-based tools see
     * that name.
     */
    @get:JvmName("isfind")
    var isfind: Boolean = false//是否存在(true:存在  false:不存在)
}
