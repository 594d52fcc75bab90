/*
 * Groups one service setting's title, hour range and its per-level reminder rows in levelList.
 */
package com.torvadex.agr.individual.adapter.entity

class ServiceSettingEntity {
    var titleName:String=""
    var element:Int=0
    var bTotal:Boolean=false
    var startHour:Int=0
    var endHour:Int=0
    var levelList:MutableList<ServiceSettingSubEntity> = arrayListOf()
}
