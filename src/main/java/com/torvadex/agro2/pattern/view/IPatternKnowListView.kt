package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.adapter.entity.PatternKnowListItemEntity
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean

/**
 * Two loads feed this screen, the class list and the item list, so showError carries which one
 * failed.
 */
interface IPatternKnowListView : IBaseView {

    fun refreshView(list: List<PatternKnowListItemEntity>?)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    /** [isClass] is true when the class list failed, false when the item list failed. */
    fun showError(isClass: Boolean, code: Int, msg: String)

    fun loadMoreFailure()

    fun loadMoreSure(list: List<PatternKnowListItemEntity>?)

    /**
     * May receive null when no classes are available.
     */
    fun initKnowClass(list: List<PatternKnowClassicBean>?)


}
