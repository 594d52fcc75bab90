/*
 * Declares paged policy-list requests in general and per-position forms, each with an init variant
 * taking a first-load flag.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternPolicyListPresenter {

    fun initPolicyList(isFirst: Boolean, pageSize: Int)

    fun getPolicyList(pageIndex: Int, pageSize: Int)

    fun initPolicyListByPersonal(isFirst: Boolean, posId: String, pageSize: Int)

    fun getPolicyListByPersonal(posId: String, pageIndex: Int, pageSize: Int)
}
