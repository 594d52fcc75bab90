/*
 * Callbacks for a three-level crop picker: one update method per level, plus a loading dialog that
 * the presenter shows and hides around its requests.
 */
package com.torvadex.agro2.base.view

import com.torvadex.agro2.base.model.back.CorpSelectorBean
import com.torvadex.agro2.base.view.multistage.MultistageInterface
import com.torvadex.agro2.common.base.IBaseView

interface ICropSelectorView : IBaseView {
    /**
     * 显示加载框
     */
    fun showLoading()

    /**
     * 隐藏加载框
     */
    fun dismissLoading()

    fun updateOne(list: List<MultistageInterface>?)

    fun updateTwo(list: List<CorpSelectorBean>?)

    fun updateThree(list: List<CorpSelectorBean>?)
}
