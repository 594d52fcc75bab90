/*
 * Runs a paged pesticide or fertilizer search with the criteria passed at launch and lists the
 * results. search() resets the page counter and asks the presenter for the first page, which comes
 * back through refreshResourceView. Scrolling to the end calls onLoadMoreRequested for the next
 * page, answered by loadResourceSure or loadMoreFailure. Tapping a result opens the detail route
 * for its type in input mode, with its resID.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.SearchResultAdapter
import com.torvadex.agr.resource.adapter.entity.SearchResultEntity
import com.torvadex.agr.resource.presenter.ISearchResultPresenter
import com.torvadex.agr.resource.presenter.impl.SearchResultPresenterImpl
import com.torvadex.agr.resource.view.ISearchResultView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_list.*

@Route(path = "/R09/R00/R0006", name = "搜索结果")
/**
 * 搜索结果：searchType 为农药时 value1 至 value4 为登记证号、企业、名称、作物，为肥料时 value1 至 value5 为
 * 登记证号、企业、商品名称、通用名称、作物。分页加载；过期的登记由 SearchResultAdapter 标红。点击进入详情（可保存到自己的农资库）。
 */
class SearchResultActivity : BaseActivity(), ISearchResultView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Autowired
    @JvmField
    var searchType: Int = EResourceType.PESTICIDE.type

    @Autowired
    @JvmField
    var value1: String? = null

    @Autowired
    @JvmField
    var value2: String? = null

    @Autowired
    @JvmField
    var value3: String? = null

    @Autowired
    @JvmField
    var value4: String? = null

    @Autowired
    @JvmField
    var value5: String? = null

    private lateinit var presenter: ISearchResultPresenter
    private lateinit var adapter: SearchResultAdapter
    /** 已加载的页数 */
    private var pageIndex = 1
    // Page size, and also the end-of-data threshold: a page shorter than this stops further
    // load-more requests.
    private val pageSize = 20

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_list)
    }

    override fun initView() {
        toolbar.title = "搜索结果"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_refresh.setOnRefreshListener(this)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = SearchResultAdapter(this, null)
        adapter.setOnItemClickListener(SearchResultAdapter.OnItemClickListener { _, resType, resID ->
            ARouter.getInstance().build(AgrResourcesActivity.infoPath(resType))
                    .withBoolean("isInput", true)
                    .withString("resID", resID)
                    .navigation(this)
        })
        resource_recycler.adapter = adapter
        // Load-more requests come from scrolling resource_recycler to its end.
        adapter.setOnLoadMoreListener(this, resource_recycler)
    }

    override fun initData() {
        presenter = SearchResultPresenterImpl(this)
        // The initial search passes true; pull-to-refresh passes false.
        search(true)
    }

    override fun onRefresh() {
        search(false)
    }

    private fun search(isInit: Boolean) {
        // Every new search starts again from page 1, so the next load-more asks for page 2.
        pageIndex = 1
        if (searchType == EResourceType.FERTILIZER.type) {
            // Fertilizer searches send all five values. Every other type is searched as pesticide
            // with four values, so value5 is ignored. Null values are sent as empty strings.
            presenter.fertilizerBySeek(value1 ?: "", value2 ?: "", value3 ?: "", value4 ?: "", value5 ?: "", pageSize, isInit)
        } else {
            presenter.pesticideBySeek(value1 ?: "", value2 ?: "", value3 ?: "", value4 ?: "", pageSize, isInit)
        }
    }

    override fun onLoadMoreRequested() {
        if (searchType == EResourceType.FERTILIZER.type) {
            // Asks for the page after the last one loaded without advancing pageIndex here; the
            // counter moves only in loadResourceSure. For example, after the first page this asks
            // for page 2.
            presenter.fertilizerBySeek(value1 ?: "", value2 ?: "", value3 ?: "", value4 ?: "", value5 ?: "", pageIndex + 1, pageSize)
        } else {
            presenter.pesticideBySeek(value1 ?: "", value2 ?: "", value3 ?: "", value4 ?: "", pageIndex + 1, pageSize)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun refreshResourceView(list: ArrayList<SearchResultEntity>) {
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
            // A first page shorter than pageSize, such as 12 of 20, means there is no more data,
            // so load-more is turned off.
            if (list.size < pageSize) adapter.loadMoreEnd()
        })
    }

    override fun loadResourceSure(list: ArrayList<SearchResultEntity>) {
        MainLooperManage.runOnUiThread(Runnable {
            // An empty page ends paging without moving the counter.
            if (list.isEmpty()) {
                adapter.loadMoreEnd()
            } else {
                // The counter advances only when rows are added, so a failed load asks for the
                // same page again. For example, from pageIndex 1, a full page of 20 rows makes it
                // 2 and the next request is page 3; a page of 7 rows also makes it 2, but paging
                // then ends.
                pageIndex++
                adapter.addData(list)
                if (list.size < pageSize) adapter.loadMoreEnd() else adapter.loadMoreComplete()
            }
        })
    }

    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread(Runnable { adapter.loadMoreFail() })
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable { if (!resource_refresh.isRefreshing) resource_refresh.isRefreshing = true })
    }

    override fun clearRefresh() {
        MainLooperManage.runOnUiThread(Runnable { if (resource_refresh.isRefreshing) resource_refresh.isRefreshing = false })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showLoading() })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            clearRefresh()
            page_progress.showEmpty("没有找到符合条件的" + EResourceType.getTypeDes(searchType), "")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // When nothing is listed, the error replaces the page and offers a retry that restarts
            // at page 1. When results are already shown, only a toast appears, so the results stay
            // visible.
            if (adapter.data.isEmpty()) {
                page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { search(true) })
            } else {
                showToast("$msg 代码:$code")
            }
        })
    }
}
