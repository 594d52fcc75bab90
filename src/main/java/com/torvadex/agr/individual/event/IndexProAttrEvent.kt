/*
 * Plain event holder carrying a type code, coordinates, and the selected service, crop and
 * position fields.
 */
package com.torvadex.agr.individual.event

class IndexProAttrEvent {
    var type:Int=0
    var lat:Double=0.0
    var lon:Double=0.0
    var serviceId:String=""
    var cropId:String=""
    var cropName:String=""
    var posId:String=""
    var posName:String=""
    var appendData:String=""
}
