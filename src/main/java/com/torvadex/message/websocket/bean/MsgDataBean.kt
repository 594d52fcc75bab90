/*
 * Gson target for the envelope's data JSON; date is set after parsing.
 */
package com.torvadex.message.websocket.bean

class MsgDataBean{
    var Classify:Int = 0
    var MessageType = 0
    var date = ""
    var MsgContent=""
    var Second  = -1
    var Tilte=""
    var Content=""
    var Source=-1
    var SourceID=""
    var Level=""

}
