/*
 * Holds a camera's gateway connection plus passNum and isControlled, which default to 0 and false.
 * The GateWay fields keep their capitalised names.
 */
package com.torvadex.agro2.model.back.device

/**
 * 摄像头（监控点）连接信息
 */
class CommonMonitorInfoEntity {
    var gateWay: GateWay? = null
    var passNum: Int = 0
    var isControlled: Boolean = false

    /**
     * 摄像头所在网关的登录信息
     */
    class GateWay {
        var IP: String? = null
        var Port: Int = 0
        var LoginName: String? = null
        var LoginPass: String? = null
    }
}
