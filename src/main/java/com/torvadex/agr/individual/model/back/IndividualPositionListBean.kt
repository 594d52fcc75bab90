/*
 * Holds one plot from the list that getAllPosition returns, with its coordinates, IDs, alias,
 * address and status.
 */
package com.torvadex.agr.individual.model.back

class IndividualPositionListBean {

    /**
     * 纬度
     */
    var Lat = 0.0
    /**
     * 经度
     */
    var Lon = 0.0

    /**
     * The String fields start empty and Status starts at 0.
     */
    var PosID= ""
    var UserID= ""
    var Alias= ""
    var Address= ""
    var Status = 0
}
