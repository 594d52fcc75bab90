/*
 * Declares typhoon requests by current id, optionally narrowed to a position id and name.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternTyphoonPresenter {

    fun getCurrentTyphoon(
        curId: String
    )

    fun getCurrentTyphoonByPosition(
        posId: String,
        positionName: String,
        curId: String
    )
}
