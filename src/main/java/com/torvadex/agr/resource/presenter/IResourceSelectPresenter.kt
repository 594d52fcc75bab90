/*
 * Declares loading of selectable resources by integer type, taking an isInit flag.
 */
package com.torvadex.agr.resource.presenter

/**
 * 农资选择
 */
interface IResourceSelectPresenter {

    fun getResourceByType(type:Int, isInit:Boolean)
}
