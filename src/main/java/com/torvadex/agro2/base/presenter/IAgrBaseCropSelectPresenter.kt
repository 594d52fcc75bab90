/*
 * Declares requests for the user's own crops and for the system crop list.
 */
package com.torvadex.agro2.base.presenter

interface IAgrBaseCropSelectPresenter {

    /**
     * 获取我拥有的作物
     */
    fun getAllCrop()

    /**
     * 获取系统作物
     */
    fun getAllCropBySystem()

}
