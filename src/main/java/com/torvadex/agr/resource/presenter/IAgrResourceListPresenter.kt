/*
 * Declares loading of the resource library list for one integer type.
 */
package com.torvadex.agr.resource.presenter

/**
 * 农资库
 */
interface IAgrResourceListPresenter {

    fun getResourceByType(type:Int)
}
