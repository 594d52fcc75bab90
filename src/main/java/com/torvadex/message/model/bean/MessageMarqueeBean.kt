/*
 * Mutable holder for one marquee item, whose type stays -1 until it is set.
 */
package com.torvadex.message.model.bean

public class MessageMarqueeBean{
    //0:文本 1:公告 2:作业
    public   var title: String = ""
    public   var type: Int = -1
    public   var bUrl : Boolean = false
    public   var url : String = ""
}
