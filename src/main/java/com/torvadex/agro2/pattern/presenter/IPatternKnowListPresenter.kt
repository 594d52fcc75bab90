/*
 * Declares paged knowledge-list requests by crop: pests, FAQs and entries under a category, each
 * overloaded with and without a page index, plus a request for the categories.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternKnowListPresenter {

    fun getPestListByCrop(cropID: String, pageSize: Int)

    fun getPestListByCrop(cropID: String, pageSize: Int, pageIndex: Int)

    fun getFAQListByCrop(cropID: String, pageSize: Int)

    fun getFAQListByCrop(cropID: String, pageSize: Int, pageIndex: Int)

    fun getKnowledgeClassic(cropID: String)

    fun getKnowledgeListByClassic(cropID: String, rechID: Int,pageSize:Int)

    fun getKnowledgeListByClassic(cropID: String, rechID: Int,pageSize:Int, pageIndex: Int)
}
