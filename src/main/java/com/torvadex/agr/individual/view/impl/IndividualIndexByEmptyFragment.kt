package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.view.IIndividualIndexByEmptyView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseFragment

/**
 * Home panel for a view type without a panel of its own (and for a crop with no views at all):
 * it only tells that there is nothing to show.
 */
@Route(name = "首页空视图", path = "/R11/R01/R0006")
class IndividualIndexByEmptyFragment : BaseFragment(), IIndividualIndexByEmptyView {

    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_empty
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The layout must hold a ProgressIndexLinearLayout with id page_progress. If the root view
        // or that child is missing, nothing is shown and no error is raised.
        view?.findViewById<ProgressIndexLinearLayout>(R.id.page_progress)?.showEmpty(null, "暂无可查看的信息", "")
    }

    override fun initData() {
    }
}
