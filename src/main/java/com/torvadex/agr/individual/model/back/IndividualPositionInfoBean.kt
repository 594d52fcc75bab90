/*
 * Collects a place's names and codes from province down to village, with its address and its
 * longitude and latitude.
 */
package com.torvadex.agr.individual.model.back

/**
 * Every text field starts empty and lon and lat start at 0.0, so a point that was never set reads
 * as 0,0.
 */
class IndividualPositionInfoBean {
    /**
     * 省
     */
    var provinceName = ""

    /**
     * 市
     */
    var cityName = ""
    /**
     * 区
     */
    var regionName = ""
    /**
     * 区号
     */
    var regionCode = ""
    /**
     * 镇
     */
    var townName = ""
    /**
     * 镇号
     */
    var townCode = ""
    /**
     * 地址
     */
    var address = ""
    /**
     * 经度
     */
    var lon = 0.0
    /**
     * 纬度
     */
    var lat = 0.0
    /**
     * 村
     */
    var village = ""
}
