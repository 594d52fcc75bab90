package com.torvadex.agr.resource.model.back

/**
 * @Description:    肥料搜索结果
 */
class ResourceFertilizerResultBean {
    /**
     * A lighter view than ResourceFertilizerBean: it holds the names, maker, IDs and due flag
     * only.
     */
    var PID: String = "" //品种编号
    var CommonName: String = "" //通用名称
    var ProductName: String = "" //商品名称
    var Manufacturer: String = "" //生产厂家
    var ResID: String = "" //资源唯一编号
    var isDue: Boolean = false//是否到期
}
