/*
 * Mutable holder for one alert record, with fields defaulting to empty strings, zero and false.
 */
package com.torvadex.message.model.bean

public class MessageDisasterBean{
    var alertID : String = ""
    var singleType : Int = 0
    var title : String = ""
    var publishTime : Long = 0
    var alertContent : String = ""
    var alertLevel : Int = 0
    var prevention : String = ""
    var isRelieve : Boolean = false
}
