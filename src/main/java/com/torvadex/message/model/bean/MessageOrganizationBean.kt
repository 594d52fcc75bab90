/*
 * Holds an organization's profile, follow state and member list, where each member is an
 * InnerUsers entry.
 */
package com.torvadex.message.model.bean

import java.util.ArrayList

class MessageOrganizationBean {
    var OrgID: String=""
    var Name: String=""
    var Icon: String=""
    var Address: String=""
    var Descript: String=""
    var Tel: String=""
    var AppID: String=""
    var IsFollow: Boolean=false
    var Users:ArrayList<InnerUsers> = ArrayList()

    /**
     * Inner class, so creating one needs an enclosing MessageOrganizationBean instance.
     */
    inner class InnerUsers{
        var UserID: String=""
        var Name: String=""
        var Icon: String=""
        var Phone: String=""
    }
}
