package com.torvadex.agro2.model.back.device

/**
 * 摄像头（监控点）连接信息
 */
class CommonMonitorInfoEntity {
    var gateWay: String? = null
    var passNum: Int = 0
    var isControlled: Boolean = false
}
