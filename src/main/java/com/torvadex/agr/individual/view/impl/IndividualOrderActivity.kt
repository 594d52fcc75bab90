/*
 * Shows the user's orders as a paged list of 20 rows, with pull-to-refresh and load-more. initView
 * sets up the empty adapter and the listeners. initData creates the presenter and asks it for the
 * first page. The presenter answers through the view callbacks here, which replace or append rows
 * and switch the loading, empty, error and refresh states. pageNum holds the page that the next
 * load-more will ask for.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualOrderItemAdapter
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agr.individual.presenter.IIndividualOrderPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualOrderPresenterImpl
import com.torvadex.agr.individual.view.IIndividualOrderView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.individual_activity_order.*

/**
 * 我的订单（分页，下拉刷新）
 */
@Route(path = "/R11/R00/R0005", name = "我的订单")
class IndividualOrderActivity : BaseActivity(), IIndividualOrderView,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // Set only in initData. Refresh, load-more and retry use it, so they need initData to have run
    // first.
    private lateinit var presenter: IIndividualOrderPresenter
    // Starts with no data; the list callbacks replace or extend its rows.
    private lateinit var adapter: IndividualOrderItemAdapter

    /**
     * 下一次加载更多的页码
     */
    private var pageNum = 1
    // Sent with every request, whether for the first page or a later one.
    private val pageSize = 20

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_order)
    }

    override fun initView() {
        toolbar.setTitle("我的订单")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        individual_swipe.setOnRefreshListener(this)
        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualOrderItemAdapter(null)
        individual_recycler.adapter = adapter
        // Reaching the end of the list calls onLoadMoreRequested, which requests page pageNum.
        adapter.setOnLoadMoreListener(this, individual_recycler)
    }

    override fun initData() {
        presenter = IndividualOrderPresenterImpl(this)
        // Passes true for the first load and the retry, and false for pull-to-refresh.
        presenter.getInitHistoryOrderListByUser(true, pageSize)
    }

    override fun refreshOrderView(list: ArrayList<IndividualOrderBean>) {
        // Page 1 has just arrived, so the next load-more is page 2. This assignment runs before
        // the posted list swap.
        pageNum = 2
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    override fun loadMoreSure(list: ArrayList<IndividualOrderBean>?) {
        MainLooperManage.runOnUiThread(Runnable {
            // Advances even when the page came back empty: with pageNum at 2, a result for page 2
            // makes it 3.
            pageNum += 1
            adapter.loadMoreComplete()
            if (list != null) {
                adapter.addData(list)
            }
            // Only a null or empty page ends paging. A non-empty page of any size keeps load-more
            // on.
            if (list.isNullOrEmpty()) {
                adapter.loadMoreEnd()
            }
        })
    }

    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread(Runnable {
            // pageNum does not move, so the failed page is requested again next time.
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
            page_progress.showEmpty("您还没有订单", "")
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // The retry button reloads the first page in the same way as initData.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                presenter.getInitHistoryOrderListByUser(true, pageSize)
            })
        })
    }

    override fun onRefresh() {
        presenter.getInitHistoryOrderListByUser(false, pageSize)
    }

    override fun onLoadMoreRequested() {
        presenter.getHistoryOrderListByUser(pageNum, pageSize)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen through the stack manager, and the item is still passed on to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
