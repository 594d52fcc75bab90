/*
 * Holds a base's location. lon and lat default to 0.0 and the rest to null, in the same order as
 * the arguments of HttpEntBaseManager.setBasePosition.
 */
package com.torvadex.agro2.model.back.ent

/**
 * 基地位置
 */
class CommonBasePositionBean {
    var lon: Double = 0.0
    var lat: Double = 0.0
    var provinceName: String? = null
    var cityName: String? = null
    var regionName: String? = null
    var regionCode: String? = null
    var townName: String? = null
    var townCode: String? = null
    var village: String? = null
    var address: String? = null
}
