package com.torvadex.agr.resource.model.back

/**
 * @Description:    生产类型分类
 */
class ResourceProduceTypeBean {
    /**
     * ClassifyID and Type both default to 0 when no value is assigned.
     */
    var ClassifyID: Int = 0 //分类ID
    var Type: Int = 0 //分类Type
    var ClassifyName: String = "" //分类名称
}
