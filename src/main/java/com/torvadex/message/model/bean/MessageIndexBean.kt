/*
 * Mutable holder for one index entry, whose type defaults to -1 rather than 0.
 */
package com.torvadex.message.model.bean

public class MessageIndexBean{

    public var intentId : String = ""
    public var headImg : String = ""
    public var date : Long = 0
    public var title : String = ""
    public var subTitle : String = ""
    public var type : Int = -1
}
