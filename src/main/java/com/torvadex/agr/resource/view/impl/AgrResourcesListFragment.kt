/*
 * Lists the resources of one type, loads them through a list presenter, and reloads when that
 * type's detail screen reports a successful save or delete. initView reads the type from the
 * arguments before initData creates the presenter and starts the first load. That type then drives
 * every reload, row conversion and message. Each view callback posts its UI work to the main
 * thread through MainLooperManage.
 */
package com.torvadex.agr.resource.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.SearchResultAdapter
import com.torvadex.agr.resource.adapter.entity.SearchResultEntity
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.presenter.IAgrResourceListPresenter
import com.torvadex.agr.resource.presenter.impl.AgrResourceListPresenterImpl
import com.torvadex.agr.resource.view.IAgrResourcesListView
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.tool.tool.MainLooperManage

@Route(path = "/R09/R01/R0001", name = "农资库列表")
/**
 * 一种资源（参数 resourceType）的列表；详情页保存或删除成功后（EventMessage 的 router 为详情页路由，type 0）重新加载
 */
class AgrResourcesListFragment : BaseNoticeFragment(), IAgrResourcesListView {

    private lateinit var presenter: IAgrResourceListPresenter
    private lateinit var adapter: SearchResultAdapter
    private lateinit var progress: ProgressLinearLayout
    /**
     * Used when the arguments carry no resourceType.
     */
    private var type = EResourceType.PESTICIDE.type

    override fun getLayoutId(): Int = R.layout.resource_fragment_list

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // A missing key and null arguments both keep the default.
        type = arguments?.getInt("resourceType", type) ?: type
        progress = view!!.findViewById(R.id.page_progress)
        val recycler = view.findViewById<RecyclerView>(R.id.resource_recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive through refreshResourceView.
        adapter = SearchResultAdapter(context, null)
        // Opens the row's detail route with isInput false and its resID, which makes the detail
        // screen load that record instead of showing a blank form.
        adapter.setOnItemClickListener(SearchResultAdapter.OnItemClickListener { _, resType, resID ->
            ARouter.getInstance().build(AgrResourcesActivity.infoPath(resType))
                    .withBoolean("isInput", false)
                    .withString("resID", resID)
                    .navigation(activity)
        })
        recycler.adapter = adapter
    }

    override fun initData() {
        presenter = AgrResourceListPresenterImpl(this)
        presenter.getResourceByType(type)
    }

    override fun onEvent(eventMessage: EventMessage) {
        // Both route and type must match: a fertilizer save posts the fertilizer route with type
        // 0, so only the fertilizer tab reloads, and other routes or nonzero types are ignored.
        if (eventMessage.router == AgrResourcesActivity.infoPath(type) && eventMessage.type == 0) {
            presenter.getResourceByType(type)
        }
    }

    override fun refreshResourceView(list: ArrayList<ResourceBaseBean>) {
        // Conversion runs on the calling thread and only setNewData is posted. subName shows the
        // manufacturer, and every row gets this fragment's type, which picks the detail route on
        // click.
        val entities = list.map {
            SearchResultEntity().apply {
                setPID(it.PID)
                setResID(it.ResID)
                setName(it.Name)
                setSubName(it.Manufacturer)
                setDue(it.isDue)
                setResType(type)
            }
        }
        MainLooperManage.runOnUiThread(Runnable { adapter.setNewData(entities) })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable { progress.showLoading() })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable { progress.showEmpty("暂无" + EResourceType.getTypeDes(type), "可在右上角新增") })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry repeats the same load for this type.
            progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getResourceByType(type) })
        })
    }
}
