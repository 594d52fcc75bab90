/*
 * Shows a batch's production history as a paged list, driven by the ARouter-injected fields
 * batchID, isVideo and endTime. initData builds the presenter, and initNet asks it for the first
 * page. The video page uses a by-date query; otherwise the app id picks a by-batch or by-product
 * query. Reaching the list end calls onLoadMoreRequested with the same choice plus currentPage.
 * The presenter answers through the view callbacks, which post adapter and progress-layout changes
 * to the main looper, and onEvent messages can move endTime or reload the first page.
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
import com.torvadex.agr.batch.adapter.BatchResumeItemAdapter
import com.torvadex.agr.batch.model.back.BatchResumeBean
import com.torvadex.agr.batch.presenter.IKtResumePresenter
import com.torvadex.agr.batch.presenter.impl.KtResumePresenterImpl
import com.torvadex.agr.batch.view.IKtResumeView
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

@Route(path = "/R05/R01/R0005", name = "生产履历")
class KtResumeFragment : BaseNoticeFragment(), IKtResumeView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Sent as the first argument of every history query and as proId when a row opens the job
     * page.
     */
    @Autowired
    @JvmField
    var batchID: String = ""

    @Autowired
    @JvmField
    var isVideo: Boolean = false

    /**
     * Upper time bound for the by-date query, in yyyy-MM-dd HH:mm:ss form; if it is still empty,
     * initData substitutes the current time.
     */
    @Autowired
    @JvmField
    var endTime: String = ""

    private lateinit var progress: ProgressRelativeLayout

    private lateinit var recycler: RecyclerView

    private lateinit var presenter: IKtResumePresenter

    /**
     * Page number sent by load-more; it stays 0 until a first page arrives, when refreshLogsView
     * sets it to 2.
     */
    private var currentPage = 0

    private val PAGE_SIZE = 20

    private lateinit var adapter: BatchResumeItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_batch_kt_resume
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view?.let {
            recycler = view.findViewById<View>(R.id.batch_resume_recycler) as RecyclerView

            progress = view.findViewById<View>(R.id.page_progress) as ProgressRelativeLayout

            val manager = LinearLayoutManager(activity)

            recycler.layoutManager = manager

            adapter = BatchResumeItemAdapter(activity, null)

            adapter.openLoadAnimation(1)

            adapter.isFirstOnly(false)

            recycler.adapter = adapter

            // Binding the listener to recycler lets the adapter call onLoadMoreRequested when the
            // end of the list is reached.
            adapter.setOnLoadMoreListener(this, recycler)

            // 个人版：点击一条履历，按其作业单再记录一次作业
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                // Video pages, other app ids and rows with an empty job id ignore the tap.
                if (!isVideo && DataConfig.getAppId() == EAppId.INDIVIDUAL.id && item.jobID.isNotEmpty()) {
                    ARouter.getInstance().build("/R05/R00/R0003")
                            .withString("jobId", item.jobID)
                            .withString("proId", batchID)
                            .withString("proName", activity?.intent?.getStringExtra("proName") ?: "")
                            .navigation(activity)
                }
            }
        }
    }

    override fun initData() {
        presenter = KtResumePresenterImpl(this)

        // Fixing endTime here keeps the first page and every later page of the by-date query
        // bounded by the same instant.
        if (endTime.isEmpty()) endTime = DateTime().toString("yyyy-MM-dd HH:mm:ss")

        initNet()
    }

    override fun onEvent(message: EventMessage) {

        when {
            // The JSON payload is parsed into CapCurIndexBean, and only its CurTime is used; that
            // time replaces endTime and the list reloads from the first page.
            message.router == "/R02/R00/R0010" && message.type == 0 -> {

                val type = object : TypeToken<CapCurIndexBean>() {}.type
                val bean: CapCurIndexBean = Gson().fromJson(message.json, type)

                endTime = DateTime(TorvadexNetDate.getLongDates(bean.CurTime)).toString("yyyy-MM-dd HH:mm:ss")

                initNet()
            }

            // This is the same route a row tap opens, so a type 0 message from that page reloads
            // the list.
            message.router == "/R05/R00/R0003" -> {

                if (message.type == 0) {

                    initNet()
                }
            }
        }
    }

    /**
     * Requests the first page with no page number. Outside the video page, an app id that is
     * neither company nor individual sends no request.
     */
    fun initNet() {
        if (isVideo) {
            presenter.getProduceHistoryByDate(batchID, endTime, PAGE_SIZE)
        } else {
            when (DataConfig.getAppId()) {
                EAppId.COMPANY.id -> {
                    presenter.getProduceHistoryByBatch(batchID, PAGE_SIZE)
                }

                EAppId.INDIVIDUAL.id -> {
                    presenter.getProduceHistoryByProduct(batchID, PAGE_SIZE)
                }
            }
        }
    }

    /**
     * Example: after the first page, currentPage is 2, so this asks for page 2; when it arrives,
     * loadMoreSure makes it 3 for the next call.
     */
    override fun onLoadMoreRequested() {

        if (isVideo) {
            presenter.getProduceHistoryByDate(batchID, endTime, currentPage, PAGE_SIZE)
        } else {
            when (DataConfig.getAppId()) {
                EAppId.COMPANY.id -> {
                    presenter.getProduceHistoryByBatch(batchID, currentPage, PAGE_SIZE)
                }

                EAppId.INDIVIDUAL.id -> {

                    presenter.getProduceHistoryByProduct(batchID, currentPage, PAGE_SIZE)

                }
            }
        }

        adapter.setEnableLoadMore(true)
    }

    override fun refreshLogsView(totalList: List<BatchResumeBean>?) {

        // Every first-page result resets the counter, so a reload after several load-mores starts
        // paging again from 2.
        currentPage = 2

        MainLooperManage.runOnUiThread {

            adapter.setNewData(totalList)

        }

    }

    override fun loadMoreSure(list: List<BatchResumeBean>?) {

        // The counter is incremented even for an empty or null page.
        currentPage++

        MainLooperManage.runOnUiThread {
            adapter.loadMoreComplete()


            if (list != null) {
                adapter.addData(list)
            }

            // An empty or null page marks the end, so the adapter stops calling
            // onLoadMoreRequested.
            if (list == null || list.isEmpty()) {

                adapter.loadMoreEnd()
            }


        }

    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            if (isVideo) {
                progress.showEmpty("截止$endTime 还没有生产操作", "")
            } else {
                progress.showEmpty("当前作物还没有生产操作", "")
            }
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress.showContent()
        }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // The retry button reruns initNet, refetching the first page with the current endTime.
            progress.showError("${msg} 代码:${code}", "", "重试", View.OnClickListener {
                initNet()
            })
        }
    }

    override fun loadMoreFailure() {

        adapter.loadMoreFail()

    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread {
            TorvadexToast.TextToast(msg)
        }
    }

    /**
     * Target shape for the event JSON, with property names matching its keys; only CurTime is read
     * in onEvent.
     */
    inner class CapCurIndexBean {
        var DayIndex: Int = 0
        var NightIndex: Int = -1
        var ImgUrl: String = ""
        var CurTime: String = ""
    }
}
