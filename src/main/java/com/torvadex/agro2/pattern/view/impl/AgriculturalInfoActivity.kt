/*
 * Shows a paged list of agricultural news items with pull-to-refresh and scroll-to-load-more. The
 * activity sends each load request to the presenter, and the presenter reports back through the
 * view methods here. Each view method posts its UI change through MainLooperManage.runOnUiThread.
 * pageIndex is shared between refresh and load-more: a full reload sets it to 2, and each
 * successful load-more adds one. initView must create the adapter, and initData must create the
 * presenter, before any load or presenter callback runs.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternAgriculturalListAdapter
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean
import com.torvadex.agro2.pattern.presenter.IPatternAgriculturalListPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternAgriculturalListPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternAgriculturalListView
import com.torvadex.agro2.pattern.view.custom.SpaceItemDecoration
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

@Route(path = "/R02/R00/R0005", name = "农业资讯列表")
class AgriculturalInfoActivity : BaseActivity(), IPatternAgriculturalListView, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var adapter: PatternAgriculturalListAdapter

    /**
     * Filled from the "posId" intent extra by the injector class. It is only read in the
     * INDIVIDUAL app branch, where null is sent as an empty string.
     */
    @Autowired
    @JvmField
    var posId: String? = null

    @Autowired
    @JvmField
    var posName: String? = null

    private lateinit var presenter: IPatternAgriculturalListPresenter

    /**
     * The page number the next load-more request asks for. For example, a refresh sets it to 2, so
     * load-more fetches page 2, and success then raises it to 3.
     */
    private var pageIndex = 1
    /**
     * Fixed page size, sent with every request, both first loads and later pages.
     */
    private val pageSize = 20

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_agricultural_list)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).title = "农业资讯"
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // A swipe calls onRefresh, which reloads the first page with isFirst set to false.
        findViewById<SwipeRefreshLayout>(R.id.agricultural_swipe).setOnRefreshListener(this)
        val manager = CustomLinearLayoutManager(this)
        manager.setScrollEnabled(true)
        findViewById<RecyclerView>(R.id.agricultural_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.agricultural_recycler).addItemDecoration(SpaceItemDecoration(5))
        // The adapter starts with no data until refreshPolicyView supplies the first page.
        adapter = PatternAgriculturalListAdapter(null)
        adapter.openLoadAnimation(1)
        adapter.setOnAgriculturalItemClickListener(object :
            PatternAgriculturalListAdapter.OnAgriculturalItemClickListener {
            override fun doItemOnclick(bean: CommonAgriculturalInfoBean) {
                // Opens the detail screen by route and passes the tapped item's id as the int
                // extra "id".
                ARouter.getInstance().build("/R02/R00/R0006").withInt("id", bean.id).navigation()
            }
        })
        adapter.isFirstOnly(false)
        findViewById<RecyclerView>(R.id.agricultural_recycler).adapter = adapter
        // Registers this activity so the adapter calls onLoadMoreRequested when the list is
        // scrolled near its end.
        adapter.setOnLoadMoreListener(this, findViewById(R.id.agricultural_recycler))
    }

    override fun initData() {
        // The presenter must exist before initNetLoading runs, because both load functions call it
        // without a null check.
        presenter = PatternAgriculturalListPresenterImpl(this)
        // isFirst is true for the initial load and for the error-screen retry, and false for a
        // swipe refresh.
        initNetLoading(true)
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // Sets the spinner only when it is not already showing. clearRefresh below uses
                // the same check in reverse.
                if (!findViewById<SwipeRefreshLayout>(R.id.agricultural_swipe).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.agricultural_swipe).isRefreshing = true
                }
            }
        })
    }

    override fun clearRefresh() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                if (findViewById<SwipeRefreshLayout>(R.id.agricultural_swipe).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.agricultural_swipe).isRefreshing = false
                }
            }
        })
    }

    internal fun initNetLoading(isFirst: Boolean) {
        // The INDIVIDUAL app id selects the position-specific feed keyed by posId. Any other app
        // id selects the general feed.
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {
            presenter.initAgriculturalInfoByPersonal(isFirst, posId ?: "", pageSize)
        } else {
            presenter.initAgriculturalInfo(isFirst, pageSize)
        }
    }

    private fun loadMoreNetLoading() {
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {
            presenter.getAgriculturalInfoByPersonal(posId ?: "", pageIndex, pageSize)
        } else {
            presenter.getAgriculturalInfo(pageIndex, pageSize)
        }
    }

    override fun refreshPolicyView(list: ArrayList<CommonAgriculturalInfoBean>) {
        // Page 1 has just been loaded, so the next load-more asks for page 2. This is set at once,
        // outside the posted Runnable.
        pageIndex = 2
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.setNewData(list)
            }
        })
    }

    /**
     * pageIndex only advances when a response arrives, so a failed request leaves it unchanged.
     */
    override fun loadMoreSure(list: ArrayList<CommonAgriculturalInfoBean>?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                pageIndex++
                MainLooperManage.runOnUiThread(object : Runnable {
                    override fun run() {
                        adapter.loadMoreComplete()
                        if (list != null) adapter.addData(list)
                        // A null or empty page ends load-more. Any non-empty page, even one
                        // shorter than pageSize, allows another request.
                        if (list == null || list.isEmpty()) adapter.loadMoreEnd()
                    }
                })
            }
        })
    }

    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // Shows the adapter's failure state, and pageIndex stays unchanged, so a retry
                // asks for the same page.
                adapter.loadMoreFail()
            }
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
            }
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("正在努力收集中，敬请期待", "")
            }
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
            }
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // The error text joins the message and the code. The retry button reloads as a
                // first load.
                findViewById<ProgressLinearLayout>(R.id.page_progress).showError(msg + " 代码:" + code, "", "重试", object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        initNetLoading(true)
                    }
                })
            }
        })
    }

    override fun onRefresh() {
        initNetLoading(false)
    }

    override fun onLoadMoreRequested() {
        loadMoreNetLoading()
        // Load-more is switched back on after the next page's request has been sent.
        adapter.setEnableLoadMore(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes through the shared activity stack manager, then still passes the item to
            // super.
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.TextToast(msg)
            }
        })
    }
}
