/*
 * Declares pesticide and fertilizer searches by pid, company, name fields and crop. Each search
 * has two overloads: one takes an explicit page index and size, the other a page size and an
 * isInit flag.
 */
package com.torvadex.agr.resource.presenter

/**
 * 农资库(搜索结果)
 */
interface ISearchResultPresenter {

    fun pesticideBySeek(pid:String, company:String, pestName:String, crop:String, pageIndex:Int, pageSize:Int)

    fun fertilizerBySeek(pid:String, company:String, productName:String, commonName:String, crop:String, pageIndex:Int, pageSize:Int)

    fun pesticideBySeek(pid:String, company:String, pestName:String, crop:String, pageSize:Int, isInit:Boolean)

    fun fertilizerBySeek(pid:String, company:String, productName:String, commonName:String, crop:String, pageSize:Int, isInit:Boolean)
}
