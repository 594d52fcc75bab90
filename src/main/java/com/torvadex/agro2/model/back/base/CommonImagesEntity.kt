/*
 * Holds one image's path from a record; imgPath stays null until it is set.
 */
package com.torvadex.agro2.model.back.base

/**
 * 记录中的图片
 */
class CommonImagesEntity {
    var imgPath: String? = null
}
