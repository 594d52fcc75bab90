/*
 * Shows a pull-to-refresh list of monitor points and sends taps on them to other screens through
 * ARouter. initView sets up the toolbar, the swipe layout and a RecyclerView, and gives the
 * adapter click callbacks that build routes. initData creates the presenter and asks it for the
 * list. The presenter answers through the IMonitorPointView callbacks, which post adapter updates,
 * toasts and the spinner state to the main looper. Event messages of type 0 from two routes start
 * a fresh load.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.MonitorPointAdapter
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointEntity
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean
import com.torvadex.agro2.pattern.presenter.IMonitorPointPresenter
import com.torvadex.agro2.pattern.presenter.impl.MonitorPointPresenterImpl
import com.torvadex.agro2.pattern.view.IMonitorPointView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.activity_product_monitor_point.*

/**
 *
 * @Description:   视频捕捉点
 */
@Route(path = "/R02/R00/R0013", name = "视频监控点")
class MonitorPointActivity : BaseNoticeActivity(),
    IMonitorPointView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * 服务ID
     */
    private val serviceID = "df8c8c8d-bb20-4178-907f-9996b4a9739b"

    // Set in initData; calling onRefresh or onEvent before that throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: IMonitorPointPresenter

    // Assigned only in initView; refreshPointView dereferences it with !!, so it relies on
    // initView having run before the presenter reports.
    private var adapter: MonitorPointAdapter? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_monitor_point)

    }

    override fun initView() {

        toolbar.setTitle("视频捕捉点")

        setSupportActionBar(toolbar)
        if (null != supportActionBar) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        product_swipe.setOnRefreshListener(this)

        val layoutManager = CustomLinearLayoutManager(this)
        layoutManager.setScrollEnabled(true)
        product_recycler.layoutManager = layoutManager

        // Starts with no rows; data arrives later through refreshPointView.
        adapter = MonitorPointAdapter(this, null)
        adapter!!.setOnMonitorPointClickListener(object :
            MonitorPointAdapter.OnMonitorPointClickListener{
            override fun onInfoClick(view: View, bean: CommonMonitorPointListBean) {

                // Unset points open one route with order, capture and batch IDs; set points open
                // another that also gets cropName as titleName and the status.
                if(!bean.isSet){
                    ARouter.getInstance().build("/R02/R00/R0014")
                        .withString("orderID", bean.orderID)
                        .withString("capID", bean.capID)
                        .withBoolean("isSet", bean.isSet)
                        .withString("batchID", bean.batchID)
                        .navigation()
                }else{
                    ARouter.getInstance().build("/R02/R00/R0012")
                        .withString("titleName", bean.cropName)
                        .withString("orderID", bean.orderID)
                        .withString("capID", bean.capID)
                        .withBoolean("isSet", bean.isSet)
                        .withString("batchID", bean.batchID)
                        .withInt("status", bean.status)
                        .navigation()
                }


            }

            // Buy and add open the same route with serviceID; buy also passes the row's capID, add
            // passes none.
            override fun onBuyClick(view: View, bean: CommonMonitorPointListBean) {
                ARouter.getInstance().build("/R01/R00/R0005")
                    .withString("serviceID", serviceID)
                    .withString("capID", bean.capID)
                    .navigation()
            }

            override fun onAddClick(view: View) {
                ARouter.getInstance().build("/R01/R00/R0005")
                    .withString("serviceID", serviceID)
                    .navigation()
            }

        })
        product_recycler.adapter = adapter
    }

    override fun initData() {
        // Must come before onRefresh, which calls the presenter.
        presenter = MonitorPointPresenterImpl(this)
        onRefresh()
    }


    override fun onRefresh() {
       // Shared by the swipe gesture, initData and onEvent; the spinner is shown and hidden
       // separately through openRefresh and clearRefresh.
       presenter.getAllCaptureByBase()
    }

    override fun onEvent(message: EventMessage) {
        // Only type 0 messages reload, and the second route also needs its json to equal this
        // screen's serviceID, so events for other services are ignored.
        when {
            "/R02/R00/R0014" == message.router && message.type == 0 -> {
                onRefresh()
            }
            "/R01/R00/R0007" == message.router && message.type == 0 && message.json == serviceID -> {
                onRefresh()
            }
        }
    }

    override fun refreshPointView(list: List<MonitorPointEntity>) {
        // Posted through MainLooperManage so the adapter is updated on the UI thread, whichever
        // thread the presenter calls from.
        MainLooperManage.runOnUiThread(Runnable {
            adapter!!.setNewData(list)
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            // The checks avoid setting a state the layout already has, and the null check skips
            // the update when the synthetic view lookup finds nothing.
            if (product_swipe != null && !product_swipe.isRefreshing) {
                product_swipe.isRefreshing = true
            }
        })

    }

    override fun clearRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            if (product_swipe != null && product_swipe.isRefreshing) {
                product_swipe.isRefreshing = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes the screen through ActivityStackManager, yet still passes the item to super and
        // returns its result.
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
