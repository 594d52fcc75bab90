/*
 * Lets the user pick preset jobs, one at a time or several according to isRadio, and returns them
 * over EventBus. The presenter's list arrives in refreshResourceView, which keeps the raw beans
 * and builds adapter rows from them, with an add row at the end. Confirming maps the checked rows
 * back to those beans by ID. Rows can open the detail screen to view or create a job, and that
 * screen's type-0 message triggers a reload. The beans list must stay in step with the rows, so
 * both are replaced together on every load and on an empty result.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.PresetJobSelectItemAdapter
import com.torvadex.agr.resource.adapter.entity.PresetJobSelectEntity
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.presenter.IPresetJobSelectPresenter
import com.torvadex.agr.resource.presenter.impl.PresetJobSelectPresenterImpl
import com.torvadex.agr.resource.view.IPresetJobSelectView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_list.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/R09/R00/R0009", name = "选择预设作业")
/**
 * 选择预设作业（isRadio 为单选）；确定后发出 EventMessage("/R09/R00/R0009", 0, 所选 ResourceJobListBean 列表的 JSON) 并关闭。
 */
class PresetJobSelectActivity : BaseNoticeActivity(), IPresetJobSelectView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed to the adapter when it is built; read from the "isRadio" extra of the launching
     * route.
     */
    @Autowired
    @JvmField
    var isRadio: Boolean = false

    private lateinit var presenter: IPresetJobSelectPresenter
    private lateinit var adapter: PresetJobSelectItemAdapter
    /**
     * Raw jobs from the last load, kept so that confirming returns full ResourceJobListBean
     * objects rather than adapter rows.
     */
    private var beans = ArrayList<ResourceJobListBean>()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_list)
    }

    override fun initView() {
        toolbar.title = "选择预设作业"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_refresh.setOnRefreshListener(this)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = PresetJobSelectItemAdapter(null, isRadio)
        adapter.setOnSelectClickListener(object : PresetJobSelectItemAdapter.OnSelectClickListener {
            // Opens the detail screen in edit mode for the row's ID, converted to a string for the
            // extra.
            override fun onInfoClick(view: View, position: Int) {
                ARouter.getInstance().build("/R09/R00/R0008")
                        .withString("strTitle", "作业详情")
                        .withBoolean("isAdd", false)
                        .withString("JobID", adapter.data[position].ID.toString())
                        .navigation(this@PresetJobSelectActivity)
            }

            // The trailing add row opens the detail screen in create mode.
            override fun onAddClick(v: View) {
                ARouter.getInstance().build("/R09/R00/R0008")
                        .withString("strTitle", "新增作业")
                        .withBoolean("isAdd", true)
                        .navigation(this@PresetJobSelectActivity)
            }
        })
        resource_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = PresetJobSelectPresenterImpl(this)
        presenter.getJobList(true)
    }

    override fun onRefresh() {
        presenter.getJobList(false)
    }

    /**
     * 作业详情页保存或删除后刷新
     */
    override fun onEvent(message: EventMessage) {
        if (message.router == "/R09/R00/R0008" && message.type == 0) {
            // Passes false, the same flag as pull-to-refresh; the initial load and retry pass
            // true.
            presenter.getJobList(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_SURE, 0, "确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            MENU_SURE -> {
                // Only checked content rows count, and the add row is excluded by its type. Their
                // IDs select the matching beans by JobID. For example, with rows A (checked), B
                // and add, the payload is a JSON list holding only A's bean. If nothing is
                // checked, an empty list is sent and the page still closes.
                val ids = adapter.data.filter { it.type == PresetJobSelectEntity.TYPE_CONTENT && it.isCheck }.map { it.ID }
                EventBus.getDefault().post(EventMessage("/R09/R00/R0009", 0, Gson().toJson(beans.filter { ids.contains(it.JobID) })))
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun refreshResourceView(list: ArrayList<ResourceJobListBean>) {
        MainLooperManage.runOnUiThread(Runnable {
            // Stored before the rows are built, so confirming matches against the same list the
            // rows came from.
            beans = list
            val entities = list.map {
                PresetJobSelectEntity().apply {
                    type = PresetJobSelectEntity.TYPE_CONTENT
                    name = it.JobName
                    ID = it.JobID
                }
            }.toMutableList()
            // The add row goes last, after all job rows.
            entities.add(PresetJobSelectEntity().apply { type = PresetJobSelectEntity.TYPE_ADD })
            adapter.setNewData(entities)
        })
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

    /**
     * 没有预设作业时仍显示新增行
     */
    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            clearRefresh()
            // Clears the beans together with the rows, so a later confirm cannot return jobs from
            // an earlier load.
            beans = ArrayList()
            adapter.setNewData(mutableListOf(PresetJobSelectEntity().apply { type = PresetJobSelectEntity.TYPE_ADD }))
            page_progress.showContent()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry repeats the initial load with true.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getJobList(true) })
        })
    }

    companion object {
        /**
         * ID of the confirm menu item.
         */
        const val MENU_SURE = 1
    }
}
