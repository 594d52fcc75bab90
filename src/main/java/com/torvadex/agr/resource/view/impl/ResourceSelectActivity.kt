/*
 * Lists the user's resources of one type for picking and returns the choice over EventBus. The
 * presenter fetches by selectType. refreshResourceView keeps the raw beans, builds rows with the
 * one matching the id extra pre-checked, and appends an add row. Confirming maps the checked rows
 * back to beans by ResID and posts them as JSON, with selectType as the message type. Rows link to
 * the type's detail route, and a type-0 message from that route triggers a reload here.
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
import com.torvadex.agr.resource.adapter.ResourceSelectItemAdapter
import com.torvadex.agr.resource.adapter.entity.ResourceSelectEntity
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.presenter.IResourceSelectPresenter
import com.torvadex.agr.resource.presenter.impl.ResourceSelectPresenterImpl
import com.torvadex.agr.resource.view.IResourceSelectView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_list.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/R09/R00/R0000", name = "农资选择")
/**
 * 从自己的农资库中选择 selectType 类型的资源（id 为已选资源，isRadio 为单选）。
 * 确定后发出 EventMessage("/R09/R00/R0000", selectType, 所选 ResourceBaseBean 列表的 JSON) 并关闭。
 */
class ResourceSelectActivity : BaseNoticeActivity(), IResourceSelectView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Resource type to list; pesticide unless the caller passes another. It also sets the toolbar
     * title, the detail route and the event type.
     */
    @Autowired
    @JvmField
    var selectType: Int = EResourceType.PESTICIDE.type

    /**
     * ResID of a resource already chosen, pre-checked on load; null matches no row.
     */
    @Autowired
    @JvmField
    var id: String? = null

    @Autowired
    @JvmField
    var isRadio: Boolean = false

    private lateinit var presenter: IResourceSelectPresenter
    private lateinit var adapter: ResourceSelectItemAdapter
    /**
     * Raw resources from the last load, used on confirm to return full beans instead of rows.
     */
    private var beans = ArrayList<ResourceBaseBean>()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_list)
    }

    override fun initView() {
        toolbar.title = "选择" + EResourceType.getTypeDes(selectType)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_refresh.setOnRefreshListener(this)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = ResourceSelectItemAdapter(null, isRadio)
        adapter.setOnSelectClickListener(object : ResourceSelectItemAdapter.OnSelectClickListener {
            override fun onInfoClick(view: View, position: Int) {
                // Opens the type's detail route read-only (isInput false) for the row's resource.
                ARouter.getInstance().build(AgrResourcesActivity.infoPath(selectType))
                        .withBoolean("isInput", false)
                        .withString("resID", adapter.data[position].ID.toString())
                        .navigation(this@ResourceSelectActivity)
            }

            override fun onAddClick(view: View) {
                // Opens the same detail route for input, without a resID.
                ARouter.getInstance().build(AgrResourcesActivity.infoPath(selectType))
                        .withBoolean("isInput", true)
                        .navigation(this@ResourceSelectActivity)
            }
        })
        resource_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = ResourceSelectPresenterImpl(this)
        presenter.getResourceByType(selectType, true)
    }

    override fun onRefresh() {
        presenter.getResourceByType(selectType, false)
    }

    /**
     * 详情页新增、修改或删除资源后刷新
     */
    override fun onEvent(message: EventMessage) {
        // Listens only on the detail route for the current selectType, so changes to resources of
        // another type do not reload this list.
        if (message.router == AgrResourcesActivity.infoPath(selectType) && message.type == 0) {
            presenter.getResourceByType(selectType, false)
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
                // Only checked content rows count, and their IDs pick beans by ResID. For example,
                // with selectType set to fertilizer and two rows checked, the message carries a
                // two-element JSON list and its type equals selectType.
                val ids = adapter.data.filter { it.type == ResourceSelectEntity.TYPE_CONTENT && it.isCheck }.map { it.ID }
                val selected = beans.filter { ids.contains(it.ResID) }
                EventBus.getDefault().post(EventMessage("/R09/R00/R0000", selectType, Gson().toJson(selected)))
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun refreshResourceView(list: ArrayList<ResourceBaseBean>) {
        MainLooperManage.runOnUiThread(Runnable {
            beans = list
            val entities = list.map {
                ResourceSelectEntity().apply {
                    type = ResourceSelectEntity.TYPE_CONTENT
                    name = it.Name
                    subName = it.PID
                    subName2 = it.Manufacturer
                    ID = it.ResID
                    // A row is pre-checked when its ResID equals the id extra; with a null id, no
                    // row matches.
                    isCheck = it.ResID == id
                }
            }.toMutableList()
            // Index of the first pre-checked row, or -1 if there is none. It is taken before the
            // add row is appended, so it counts resource rows only; for example, an id matching
            // the third resource gives 2.
            val checked = entities.indexOfFirst { it.isCheck }
            entities.add(ResourceSelectEntity().apply { type = ResourceSelectEntity.TYPE_ADD })
            adapter.setNewData(checked, entities)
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
     * 没有资源时仍显示新增行
     */
    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            clearRefresh()
            // Clears the beans together with the rows, so a later confirm cannot return resources
            // from an earlier load.
            beans = ArrayList()
            adapter.setNewData(mutableListOf(ResourceSelectEntity().apply { type = ResourceSelectEntity.TYPE_ADD }))
            page_progress.showContent()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry repeats the initial load with true.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getResourceByType(selectType, true) })
        })
    }

    companion object {
        /**
         * ID of the confirm menu item.
         */
        const val MENU_SURE = 1
    }
}
