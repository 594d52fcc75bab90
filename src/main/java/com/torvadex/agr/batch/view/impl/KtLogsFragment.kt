/*
 * Shows one batch's work logs in a paged list and offers an add button. initView binds the views
 * and the adapter and chooses whether the add button shows. initData then creates the presenter
 * and asks for the first page. The presenter answers through refreshLogsView, loadMoreSure,
 * loadMoreFailure and the loading, empty, content and error methods. Most of these post their UI
 * changes through MainLooperManage. currentPage is shared between the load-more request and these
 * callbacks, and it sets which page is asked for next.
 */
package com.torvadex.agr.batch.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchLogsItemAdapter
import com.torvadex.agr.batch.model.back.BatchLogBean
import com.torvadex.agr.batch.presenter.IKtLogsPresenter
import com.torvadex.agr.batch.presenter.impl.KtLogsPresenterImpl
import com.torvadex.agr.batch.view.IKtLogsView
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.JvmField

/**
 * 类名 : 工作日志
 */
@Route(path = "/R05/R01/R0004", name = "工作日志")
class KtLogsFragment : BaseNoticeFragment(), IKtLogsView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled from the "batchID" argument. It is the id for both the batch and the product queries,
     * and it is passed on to the add screen.
     */
    @JvmField
    @Autowired
    var batchID: String = ""

    /**
     * Filled from the "history" argument. When true, the add button is hidden whatever the app id.
     */
    @JvmField
    @Autowired(name = "history")
    var isHistory: Boolean = false
    private lateinit var unitBatchLogRecyclerView: RecyclerView
    private lateinit var progress: ProgressRelativeLayout

    private lateinit var unitBatchLogAdd: FloatingActionButton //添加工作日志

    private lateinit var adapter: BatchLogsItemAdapter

    private lateinit var presenter: IKtLogsPresenter
    /**
     * The page to request on the next load-more. refreshLogsView sets it to 2 and each
     * loadMoreSure adds one. For example, after the first page it is 2, load-more asks for page 2,
     * and a reply moves it to 3.
     */
    private var currentPage: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_batch_kt_logs
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (null == view) {
            return
        }
        unitBatchLogRecyclerView = view.findViewById<View>(R.id.unit_batch_log_RecyclerView) as RecyclerView
        progress = view.findViewById<View>(R.id.page_progress) as ProgressRelativeLayout
        unitBatchLogAdd = view.findViewById<View>(R.id.unit_batch_log_add) as FloatingActionButton
        // Opens the add-log route with the current batchID. An event carrying this same route
        // string reloads the list in onEvent.
        unitBatchLogAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                //跳转添加工作日志
                ARouter.getInstance().build("/R05/R00/R0004")
                        .withString("batchID", batchID)
                        .navigation()
            }
        })

        val layoutManager = LinearLayoutManager(activity)
        unitBatchLogRecyclerView.layoutManager = layoutManager
        // The adapter starts with no rows; setNewData and addData fill it later.
        adapter = BatchLogsItemAdapter(activity, null)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.isFirstOnly(false)
        unitBatchLogRecyclerView.adapter = adapter
        // Makes this fragment the adapter's load-more listener for this RecyclerView, so
        // onLoadMoreRequested runs when more rows are wanted.
        adapter.setOnLoadMoreListener(this, unitBatchLogRecyclerView)
        // 区分历史作物
        if (isHistory)
            // Company users see the add button and individual users do not. Any other app id keeps
            // the layout's own visibility.
            unitBatchLogAdd.visibility = View.GONE
        else when (DataConfig.getAppId()) {
            EAppId.COMPANY.id -> //企业用户
                unitBatchLogAdd.visibility = View.VISIBLE
            EAppId.INDIVIDUAL.id -> //个人用户
                unitBatchLogAdd.visibility = View.GONE
        }
    }

    override fun initData() {
        presenter = KtLogsPresenterImpl(this)

        initNet()
    }

    /**
     * Asks for the first page with a size only and no page number. Company users query by batch
     * and individual users by product. Any other app id sends no request.
     */
    fun initNet() {
        when (DataConfig.getAppId()) {
            EAppId.COMPANY.id -> presenter.getWorkLogByBatch(batchID, PAGE_SIZE)
            EAppId.INDIVIDUAL.id -> presenter.getWorkLogByProduct(batchID, PAGE_SIZE)
        }
    }

    override fun onLoadMoreRequested() {
        when (DataConfig.getAppId()) {
            // Later pages pass currentPage between the id and the page size.
            EAppId.COMPANY.id -> presenter.getWorkLogByBatch(batchID, currentPage, PAGE_SIZE)
            EAppId.INDIVIDUAL.id -> presenter.getWorkLogByProduct(batchID, currentPage, PAGE_SIZE)
        }
        // Load-more stays enabled after each request; loadMoreSure turns it off when a page comes
        // back empty or null.
        adapter.setEnableLoadMore(true)
    }

    override fun onEvent(eventMessage: EventMessage) {
        when {
            //添加工作日志成功后刷新列表
            "/R05/R00/R0004" == eventMessage.router -> {
                initNet()
            }
            // A type 0 event also reloads the first page.
            0 == eventMessage.type -> {
                initNet()
            }
        }
    }

    override fun refreshLogsView(list: List<BatchLogBean>?) {
        // Set before the list is posted, so the next load-more asks for page 2.
        currentPage = 2
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.setNewData(list)
            }
        })

    }

    override fun loadMoreSure(list: List<BatchLogBean>?) {
        // Goes up on the calling thread before the post, even when the page is empty or null.
        currentPage++
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                adapter.loadMoreComplete()
                // A non-empty page is appended and loading stays open. An empty or null page ends
                // further loading.
                if (null != list) {
                    adapter.addData(list)
                    if (list.isEmpty()) {
                        adapter.loadMoreEnd()
                    }
                } else {
                    adapter.loadMoreEnd()
                }
            }
        })
    }

    override fun loadMoreFailure() {
        // Unlike the other callbacks, this one calls the adapter directly, without a post.
        adapter.loadMoreFail()
    }

    //region 自定义对外提示
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.TextToast(msg)
            }
        })
    }
    //endregion

    //region 全局展示页面
    override fun showLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showLoading()
            }
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showEmpty("当前作物还没有工作日志","")
            }
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showContent()
            }
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // The error text is the message followed by the code. The retry button reloads the
                // first page through initNet.
                progress.showError(msg + " 代码:" + code,"","重试",object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        initNet()
                    }
                })
            }
        })
    }
    //endregion

    companion object {
        /**
         * Used as the page size in every request, first page and later pages alike.
         */
        private var PAGE_SIZE = 20
    }
}
