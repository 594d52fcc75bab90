/*
 * Mutable holder for one bulletin. Every field starts as an empty string, zero or false, so no
 * field is ever null.
 */
package com.torvadex.message.model.bean

public class MessageBulletinBean{

    var guid : String = ""
    var title : String = ""
    var publishUnit : String = ""
    var publishDate : Long = 0
    var readDate : Long = 0
    var image : String = ""
    var priority : Int = 0
    var bUrl : Boolean = false
    var url : String = ""
    var bCancel : Boolean = false
    var cancelDate : Long = 0
    var content : String = ""
    var bRead : Boolean = false
}
