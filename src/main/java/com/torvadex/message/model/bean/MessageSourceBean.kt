package com.torvadex.message.model.bean

class MessageSourceBean {
    var ServiceID: String = ""// 模板ID
    var Icon: String = ""// 图片地址
    var ServiceName: String = ""// 服务名称
    var Type: Int = 0// 服务类型（1：配种服务，2：防疫）
    var PriceID: Int = 0// 服务价格(报价id)
    /**
     * A value of 0 means the price is still awaiting a quote.
     */
    var Price: Float = 0f// 服务价格(0:待报价)
    var Unit: String = ""// 计费单位
    var CapID: String = ""// 商品ID
    var Isfinish: Boolean = false// 是否完工
    var VaildStart: String = ""// 服务时间
    var VaildEnd: String = ""// 服务结束时间
    var IsOffers: Boolean = false// 是否有报价
    var SchID: String = ""//排程ID
    var UnitID: String = ""//排场ID
    var IsMaster: Boolean = false//主服务 true 其他false
    var JobName: String = ""//工序名字
}
