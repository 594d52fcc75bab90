/*
 * Mutable data holder for one moment entry; every field starts empty or zero, never null.
 */
package com.torvadex.message.model.bean

import java.util.ArrayList

class MessageMomentBean {
    var PID: String=""
    var InfoType: Int=0
    var OrgID: String=""
    var OrgName: String=""
    var OrgIcon: String=""
    var Contetnt: String=""
    /**
     * Starts as an empty, non-null list.
     */
    var Pics: ArrayList<String> = ArrayList()
    var Url: String=""
    var Title: String=""
    var PublishTime: String=""
    var InfoStatus: Int=0
}
