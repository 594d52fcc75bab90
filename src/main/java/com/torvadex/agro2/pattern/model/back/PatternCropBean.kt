package com.torvadex.agro2.pattern.model.back

/**
 * 作物模型
 */
class PatternCropBean {

    /** 作物ID */
    val CropID: String = ""

    /** 作物名称 */
    val CropName: String = ""

    /** 作物图片地址路径 */
    val ImgUrl: String = ""

}
