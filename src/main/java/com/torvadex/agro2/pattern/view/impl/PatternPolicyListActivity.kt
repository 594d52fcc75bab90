/*
 * Shows a paged, pull-to-refresh list of policy items and opens a detail route with an item's id
 * when it is tapped. initView wires the toolbar, swipe layout, recycler and adapter, and initData
 * creates the presenter and starts the first load. The presenter answers through the
 * IPatternPolicyListView callbacks, which post their UI work to the main thread. The app id from
 * DataConfig decides whether requests go to the personal calls with posId or to the general ones.
 * pageIndex is shared by both paths: a finished first load sets it to 2 and each load-more result
 * adds one.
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
import com.torvadex.agro2.pattern.adapter.PatternPolicyListAdapter
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean
import com.torvadex.agro2.pattern.presenter.IPatternPolicyListPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternPolicyListPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternPolicyListView
import com.torvadex.agro2.pattern.view.custom.SpaceItemDecoration
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlin.jvm.JvmField

@Route(path = "/R02/R00/R0020", name = "政策法规")
class PatternPolicyListActivity : BaseActivity(), IPatternPolicyListView,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned only in initData, so any load triggered before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IPatternPolicyListPresenter

    /**
     * 页面索引(用于加载更多数据)
     */
    var pageIndex = 1
    /**
     * Sent unchanged with every request, first load and load-more alike.
     */
    private var pageSize = 20

    /**
     * Created in initView; every list callback below touches it, so they must not arrive before
     * initView has run.
     */
    lateinit var adapter : PatternPolicyListAdapter

    /**
     * 中经代码
     */
    @Autowired
    @JvmField
    var posId:String? = null


    /**
     * 中经名称
     */
    @Autowired
    @JvmField
    var posName:String? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_policy_list)
    }
    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("政策法规")
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        if(supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<SwipeRefreshLayout>(R.id.policy_swipe).setOnRefreshListener(this)
        val manager: CustomLinearLayoutManager  = CustomLinearLayoutManager(this)
        manager.setScrollEnabled(true)
        findViewById<RecyclerView>(R.id.policy_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.policy_recycler).addItemDecoration(SpaceItemDecoration(5))
        // Starts with no data; rows arrive through setNewData in refreshPolicyView.
        adapter = PatternPolicyListAdapter(null)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.setOnPolicyItemClickListener(object : PatternPolicyListAdapter.OnPolicyItemClickListener {
            override fun doOnClick(id: Int) {
                // The tapped item's id is passed under the key "Id".
                ARouter.getInstance().build("/R02/R00/R0021")
                    .withInt("Id",id)
                    .navigation()
            }
        })
        // false lets the ALPHAIN animation replay whenever a row scrolls into view, not only on
        // its first showing.
        adapter.isFirstOnly(false)
        findViewById<RecyclerView>(R.id.policy_recycler).adapter = adapter
        // Scrolling to the end of this recycler calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,findViewById(R.id.policy_recycler))
    }

    override fun initData() {
        // The presenter gets this activity as its view so its results come back through the
        // overrides below.
        presenter = PatternPolicyListPresenterImpl(this)
        //初始化
        initNetLoading(true)
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<SwipeRefreshLayout>(R.id.policy_swipe).apply {
                // The guard skips setting a state that is already shown.
                if(!isRefreshing)  isRefreshing = true
            }
        })
    }

    override fun clearRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<SwipeRefreshLayout>(R.id.policy_swipe).apply {
                if(isRefreshing)  isRefreshing = false
            }
        })
    }

    /**
     * isFirst is true from initData and the error retry, false from pull-to-refresh, and goes to
     * the presenter unchanged. A null posId is sent as an empty string.
     */
    fun initNetLoading(isFirst: Boolean){
        //个人应用进入
        if(DataConfig.getAppId() == EAppId.INDIVIDUAL.id){
            presenter.initPolicyListByPersonal(isFirst,posId?:"",pageSize)
        }
        //其它应用进入
        else{
            presenter.initPolicyList(isFirst,pageSize)
        }
    }

    private fun loadMoreNetLoading(){
        //个人应用进入
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id){
            // Uses the current pageIndex, so right after a first load this asks for page 2.
            presenter.getPolicyListByPersonal(posId?:"", pageIndex, pageSize)
        }
        //其它应用进入
        else{
            presenter.getPolicyList(pageIndex,pageSize)
        }

    }


    override fun refreshPolicyView(list: ArrayList<PatternPolicyListBean>) {
        //第一次加载完成后加载更多的页面索引更新
        pageIndex = 2
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    override fun loadMoreSure(list: ArrayList<PatternPolicyListBean>?) {
        MainLooperManage.runOnUiThread {
            //页面索引+1
            pageIndex += 1
            MainLooperManage.runOnUiThread(Runnable {
                adapter.loadMoreComplete()
                if (list != null) {
                    adapter.addData(list)
                }

                // A null or empty page counts as the end of the list and stops further load-more
                // requests.
                if (list.isNullOrEmpty()) {
                    adapter.loadMoreEnd()
                }
            })
        }
    }

    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread(Runnable {
            // pageIndex is not changed here, so the adapter's retry asks for the same page again.
            adapter.loadMoreFail()
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("正在努力收集中，敬请期待","")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // The error text is the message followed by the code; the retry button reruns the
            // first load.
            findViewById<ProgressLinearLayout>(R.id.page_progress).showError(msg+" 代码:$code","","重试", View.OnClickListener {
                //初始化
                initNetLoading(true)
            })
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closing goes through ActivityStackManager, and super's result is still returned.
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads from the first page; pageIndex goes back to 2 once refreshPolicyView arrives.
     */
    override fun onRefresh() {
        //下拉刷新
        initNetLoading(false)
    }

    override fun onLoadMoreRequested() {
        loadMoreNetLoading()
        // Re-enables load-more after each request so the next scroll to the end can fire again.
        adapter.setEnableLoadMore(true)
    }

    override fun showToast(msg: String?) {
        // Posted to the main thread because the presenter may call this from another thread.
        MainLooperManage.runOnUiThread {
            TorvadexToast.TextToast(msg)
        }
    }
}
