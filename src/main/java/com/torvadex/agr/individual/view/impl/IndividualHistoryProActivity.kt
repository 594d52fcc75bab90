/*
 * Lists crops whose service has ended, 20 rows a page, with pull-to-refresh and load-more at the
 * end of the list. The presenter fetches the data and calls back into the view methods here. Those
 * methods replace or append adapter rows and switch the page_progress and swipe states. pageNum is
 * the only paging state: a fresh first page resets it to 2, and each load-more result advances it.
 * Both row actions open the same record page for the crop.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualHistoryProAdapter
import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agr.individual.presenter.IIndividualHistoryProPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualHistoryProPresenterImpl
import com.torvadex.agr.individual.view.IIndividualHistoryProView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import kotlinx.android.synthetic.main.individual_activity_history_pro.*

/**
 * 历史作物：已结束服务的作物（分页，下拉刷新），可查看其生产履历与工作日志
 */
@Route(path = "/R11/R00/R0006", name = "历史作物")
class IndividualHistoryProActivity : BaseActivity(), IIndividualHistoryProView,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // Created in initData. onRefresh, onLoadMoreRequested and the error retry all call it, so
    // initData must have run before any of them.
    private lateinit var presenter: IIndividualHistoryProPresenter
    // Created empty in initView, so the list callbacks below need initView to have run first.
    private lateinit var adapter: IndividualHistoryProAdapter

    /**
     * 下一次加载更多的页码
     */
    private var pageNum = 1
    // Rows asked for per request, passed unchanged to both the first-page call and the next-page
    // call.
    private val pageSize = 20

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_history_pro)
    }

    override fun initView() {
        toolbar.setTitle("历史作物")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        individual_swipe.setOnRefreshListener(this)
        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualHistoryProAdapter(null)
        // The record action and the log action open the same page with the same extras.
        adapter.setOnHistoryProItemClickListener(object : IndividualHistoryProAdapter.OnHistoryProItemClickListener {
            override fun onResumeClick(bean: IndividualHistoryProBean) {
                openHistoryInfo(bean)
            }

            override fun onLogClick(bean: IndividualHistoryProBean) {
                openHistoryInfo(bean)
            }
        })
        individual_recycler.adapter = adapter
        // Binds load-more to this recycler; reaching the end calls onLoadMoreRequested, which asks
        // for page pageNum.
        adapter.setOnLoadMoreListener(this, individual_recycler)
    }

    override fun initData() {
        presenter = IndividualHistoryProPresenterImpl(this)
        // The first load and the error retry pass true; pull-to-refresh passes false.
        presenter.getInitHistoryProListByUser(true, pageSize)
    }

    /**
     * 历史作物的档案页（只有生产履历、工作日志、价格），作物编号作为批次编号；这些页不用农事单元，unitID 传空
     */
    private fun openHistoryInfo(bean: IndividualHistoryProBean) {
        // SeedDate is turned into a long by TorvadexNetDate.getLongDates for seedTime. The other
        // extras are the bean's fields as they stand, plus history set to true.
        ARouter.getInstance().build("/R05/R00/R0000")
            .withString("unitID", "")
            .withString("batchID", bean.ProID)
            .withString("batchName", bean.ProductName)
            .withString("imgUrl", bean.Icon)
            .withString("cropId", bean.CropID)
            .withLong("seedTime", TorvadexNetDate.getLongDates(bean.SeedDate))
            .withBoolean("history", true)
            .navigation()
    }

    // A new first page replaces the whole list. pageNum becomes 2 because page 1 is what just
    // arrived, and it is set at once rather than inside the posted runnable.
    override fun refreshOrderView(list: ArrayList<IndividualHistoryProBean>) {
        pageNum = 2
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    override fun loadMoreSure(list: ArrayList<IndividualHistoryProBean>?) {
        MainLooperManage.runOnUiThread(Runnable {
            // The counter advances on every result, even an empty one. After the first page
            // pageNum is 2; a page-2 result moves it to 3, so the next request asks for page 3.
            pageNum += 1
            adapter.loadMoreComplete()
            if (list != null) {
                adapter.addData(list)
            }
            // A null or empty page ends load-more, so the list stops asking for pages. A short but
            // non-empty page does not end it.
            if (list.isNullOrEmpty()) {
                adapter.loadMoreEnd()
            }
        })
    }

    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread(Runnable {
            // pageNum is left unchanged, so the next attempt asks for the same page again.
            adapter.loadMoreFail()
        })
    }

    override fun clearRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            // Each toggle only sets the indicator when it is not already in the wanted state.
            if (individual_swipe.isRefreshing) individual_swipe.isRefreshing = false
        })
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            if (!individual_swipe.isRefreshing) individual_swipe.isRefreshing = true
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showContent()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showEmpty("暂无已结束服务的作物", "")
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry reloads the first page with the same flag that initData uses.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                presenter.getInitHistoryProListByUser(true, pageSize)
            })
        })
    }

    override fun onRefresh() {
        presenter.getInitHistoryProListByUser(false, pageSize)
    }

    override fun onLoadMoreRequested() {
        presenter.getHistoryProListByUser(pageNum, pageSize)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes the screen through the stack manager, and the item is still passed on
            // to the superclass.
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
