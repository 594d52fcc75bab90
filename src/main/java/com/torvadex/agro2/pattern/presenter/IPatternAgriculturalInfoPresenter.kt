/*
 * Declares one request for an agricultural-info detail by its integer id.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternAgriculturalInfoPresenter {

    fun getAgriculturalDetailInfo(infoId: Int)
}
