/*
 * Declares paged agricultural-info requests, each in a general and a per-position form, with an
 * init variant taking a first-load flag.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternAgriculturalListPresenter {

    fun initAgriculturalInfo(isFirst: Boolean, pageSize: Int)

    fun getAgriculturalInfo(pageIndex: Int, pageSize: Int)

    fun initAgriculturalInfoByPersonal(isFirst: Boolean, posId: String, pageSize: Int)

    fun getAgriculturalInfoByPersonal(posId: String, pageIndex: Int, pageSize: Int)
}
