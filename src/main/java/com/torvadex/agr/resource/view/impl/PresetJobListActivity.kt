/*
 * Lists preset jobs and opens the detail screen to view one or add one. The presenter fetches the
 * list and answers through the view callbacks, each of which updates the adapter, the refresh
 * spinner or the page state on the main thread. After a successful save or delete, the detail
 * screen posts a type-0 EventMessage on its own route; this page catches it and reloads, so the
 * list stays current without a result callback.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.OnItemClickListener
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.PresetJobListAdapter
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.presenter.IPresetJobListPresenter
import com.torvadex.agr.resource.presenter.impl.PresetJobListPresenterImpl
import com.torvadex.agr.resource.view.IPresetJobListView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_list.*

@Route(path = "/R09/R00/R0007", name = "预设作业")
/**
 * 预设作业列表：点击查看或修改，菜单新增；详情页保存或删除后（EventMessage "/R09/R00/R0008", 0）重新加载
 */
class PresetJobListActivity : BaseNoticeActivity(), IPresetJobListView, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var presenter: IPresetJobListPresenter
    private lateinit var adapter: PresetJobListAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_list)
    }

    override fun initView() {
        toolbar.title = "预设作业"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_refresh.setOnRefreshListener(this)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = PresetJobListAdapter(null)
        // Opens the detail screen in edit mode with the tapped row's JobID; the position indexes
        // the adapter's current data.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/R09/R00/R0008")
                    .withString("strTitle", "作业详情")
                    .withBoolean("isAdd", false)
                    .withString("JobID", adapter.data[position].JobID)
                    .navigation(this)
        })
        resource_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = PresetJobListPresenterImpl(this)
        // The initial load passes true, as does retry in showError; only the swipe gesture in
        // onRefresh passes false.
        presenter.getJobList(true)
    }

    override fun onRefresh() {
        presenter.getJobList(false)
    }

    override fun onEvent(message: EventMessage) {
        // Reloads only on type 0 from the detail route, which that screen posts after a successful
        // save or delete.
        if (message.router == "/R09/R00/R0008" && message.type == 0) {
            presenter.getJobList(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_ADD, 0, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Opens the same detail route with isAdd true and no JobID, so it starts from a blank
            // job.
            MENU_ADD -> ARouter.getInstance().build("/R09/R00/R0008")
                    .withString("strTitle", "新增作业")
                    .withBoolean("isAdd", true)
                    .navigation(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun refreshResourceView(list: ArrayList<ResourceJobListBean>) {
        // Replaces the whole list rather than appending to it.
        MainLooperManage.runOnUiThread(Runnable { adapter.setNewData(list) })
    }

    override fun openRefresh() {
        // Checks isRefreshing first, so repeated calls leave the spinner as it is.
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
            // Stops the spinner and clears the old rows, so a reload that returns nothing does not
            // leave stale jobs behind the empty page. The hint points to the add item in the
            // toolbar.
            clearRefresh()
            adapter.setNewData(null)
            page_progress.showEmpty("暂无预设作业", "可在右上角新增")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry repeats the initial-style load with true.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getJobList(true) })
        })
    }

    companion object {
        /**
         * ID of the add menu item.
         */
        const val MENU_ADD = 1
    }
}
