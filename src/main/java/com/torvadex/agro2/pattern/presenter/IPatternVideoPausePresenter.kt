/*
 * Declares requests for a capture's image URL and batch info by frame index and night flag.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternVideoPausePresenter {

    fun getCurImageUrl(
        capID: String,
        index: Int,
        isNight: Boolean
    )

    fun getBatchInfoByCap(
        capID: String,
        index: Int,
        isNight: Boolean
    )
}
