/*
 * Mutable holder for one expert entry, in which every field is a non-null String that defaults to
 * empty.
 */
package com.torvadex.message.model.bean

public class MessageExpertListBean{

    var UserID : String = ""
    var OpenID : String = ""
    var WxAppID : String = ""
    var Phone : String = ""
    var Icon : String = ""
    var Introduction : String = ""
    var Name : String = ""
    var Crop : String = ""
    var Reserch : String = ""
}
