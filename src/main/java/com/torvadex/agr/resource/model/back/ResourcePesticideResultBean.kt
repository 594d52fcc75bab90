package com.torvadex.agr.resource.model.back

/**
 * @Description:    农药搜索结果实体
 */
class ResourcePesticideResultBean {
    /**
     * A search result carries only the IDs, registered name, maker and due flag.
     */
    var PID: String = "" //品种编号
    var RegisterName: String = "" //注册名称
    var Manufacturer: String = "" //生产厂家
    var ResID: String = "" //资源唯一编号
    var isDue: Boolean = false//是否到期
}
