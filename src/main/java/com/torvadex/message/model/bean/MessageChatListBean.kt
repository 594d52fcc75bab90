/*
 * Holds one chat record, with its message nested in MsgBean. Both SendTime fields default to the
 * string /Date(0)/.
 */
package com.torvadex.message.model.bean

import java.util.UUID

public class MessageChatListBean{

    var ReceiveType : Int = 0
    var SendType : Int = 0
    var ReceiveAppID : String = ""
    var ReceiveID : String = ""
    var SendAppID : String = ""
    var SendID : String = ""
    var SendTime : String = "/Date(0)/"
    var SendMsg : MsgBean = MsgBean()

    /**
     * Because MsgBean is an inner class, it can only be built from a MessageChatListBean instance.
     */
    inner class MsgBean{
        var Classify : Int = 0
        var MsgID : String = UUID.randomUUID().toString()
        var IsDisplay : Boolean = false
        var MsgContent : String = ""
        var SendTime : String = "/Date(0)/"
        var MessageType : Int = 0
        var Second : Int = 0
    }
}
