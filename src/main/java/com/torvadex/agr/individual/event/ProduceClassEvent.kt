/*
 * Plain event holder for a crop's id and name plus an isAdd flag.
 */
package com.torvadex.agr.individual.event

class ProduceClassEvent {
    var cropName:String=""
    var cropId:String=""
    var isAdd:Boolean=false
    var name: String = ""
}
