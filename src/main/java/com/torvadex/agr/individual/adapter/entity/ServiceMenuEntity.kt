/*
 * Serializable service menu node whose child list holds nested entries of the same type and is
 * empty by default.
 */
package com.torvadex.agr.individual.adapter.entity

import java.io.Serializable
import java.util.ArrayList

class ServiceMenuEntity:Serializable {
    var serviceId:String=""
    var serviceName:String=""
    var serviceIcon:String=""
    var num:String="0"
    var isSelect:Boolean=false
    var child:ArrayList<ServiceMenuEntity> = arrayListOf()
}
