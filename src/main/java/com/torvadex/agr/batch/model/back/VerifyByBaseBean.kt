package com.torvadex.agr.batch.model.back

/**
 * @Description:     校验基地地理围栏信息
 */
class VerifyByBaseBean {
    //地理位置是否在基地面积内(false 是 true 否)
    var IsGeo: Boolean = false

    //区域是否都被占用(false 否 true 是)
    var IsUnit: Boolean = false
}
