/*
 * Shows the rubber tapping index as a five-row list and lets the user turn the tapping alert on or
 * off. initData creates the presenter and asks it for the alert status with serviceId, lon and
 * lat. setNewData receives the detail bean and the alert state, then builds a title row flagged
 * with that state, a calendar row and three chart rows. A checked change reported by the adapter
 * either opens a sheet of notification choices or cancels the alert, and setCutStatus sets the
 * title flag afterwards. Each view callback posts its UI work through
 * MainLooperManage.runOnUiThread.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnItemClickListener
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternCuttingListItemAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternCuttingListItemEntity
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean
import com.torvadex.agro2.pattern.presenter.IPatternCuttingInfoPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternCuttingInfoPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternCuttingInfoView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import org.greenrobot.eventbus.EventBus

/**
 * 割胶指数详情：当前指数、未来几天是否适宜割胶、温湿雨曲线，以及割胶提醒的开关
 */
@Route(path = "/R02/R00/R0022", name = "割胶指数详情")
class PatternCuttingInfoActivity : BaseActivity(), IPatternCuttingInfoView {

    @Autowired
    @JvmField
    var cropId: String? = null

    @Autowired
    @JvmField
    var serviceId: String? = null

    /**
     * Stays 0.0 when not supplied; lon and lat go to every getCutAlertStatus call, including the
     * retry.
     */
    @Autowired
    @JvmField
    var lon: Double = 0.0

    @Autowired
    @JvmField
    var lat: Double = 0.0

    private lateinit var presenter: IPatternCuttingInfoPresenter
    private lateinit var adapter: PatternCuttingListItemAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_cutting_info)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("割胶指数")
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<RecyclerView>(R.id.cutting_recycler).layoutManager = LinearLayoutManager(this)
        // Starts with no rows; setNewData hands it the list later.
        adapter = PatternCuttingListItemAdapter(null)
        // Fires with the new checked state. Turning it on sends nothing until an option is picked
        // from the sheet.
        adapter.setOnCuttingCheckedChangeListener { isChecked ->
            if (isChecked) {
                // Alert type per option: SMS = 1, call = 2, both = 9; cancel puts the switch back off
                AlertView("选择通知方式", null, "取消", null, arrayOf("短信", "电话", "短信和电话"), this,
                        AlertView.Style.ActionSheet,
                        OnItemClickListener { _, position ->
                            when (position) {
                                0 -> presenter.setCutAlert(serviceId ?: "", 1)
                                1 -> presenter.setCutAlert(serviceId ?: "", 2)
                                2 -> presenter.setCutAlert(serviceId ?: "", 9)
                                else -> setCutStatus(false)
                            }
                        })
                        .show()
            } else {
                // Turning it off cancels at once, with no confirmation sheet.
                presenter.cancelCutAlert(serviceId ?: "")
            }
        }
        findViewById<RecyclerView>(R.id.cutting_recycler).adapter = adapter
    }

    override fun initData() {
        // presenter is lateinit, so the switch listener and the retry button may use it only after
        // this line has run; earlier use throws UninitializedPropertyAccessException.
        presenter = PatternCuttingInfoPresenterImpl(this)
        presenter.getCutAlertStatus(serviceId ?: "", lon, lat)
    }

    override fun setNewData(statue: Boolean, bean: PatternRubberDetailBean) {
        // Rows are built in the order of their item types, 0 through 4, so each list position
        // equals its type and setCutStatus finds the title at position 0.
        val title = PatternCuttingListItemEntity(0, "", bean)
        // statue carries the alert state, so the title row starts flagged to match it.
        title.isWarning = statue
        val list = listOf(title,
                PatternCuttingListItemEntity(1, "", bean.DaysCut),
                PatternCuttingListItemEntity(2, "相对湿度(%)", bean.CurCur.RHs),
                PatternCuttingListItemEntity(3, "温度(℃)", bean.CurCur.Temps),
                PatternCuttingListItemEntity(4, "降雨量(mm)", bean.CurCur.Rains))
        // The list is built on the calling thread and handed to the adapter only on the main
        // thread.
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    /**
     * Tells the home panel the new alert state, as the string "true" or "false".
     */
    override fun noticeEvent(status: Boolean) {
        EventBus.getDefault().post(EventMessage("/R02/R00/R0022", 0, status.toString()))
    }

    /**
     * Changes only the first row's flag and redraws position 0. With no rows loaded, firstOrNull
     * skips the update and only the notify runs.
     */
    override fun setCutStatus(status: Boolean) {
        MainLooperManage.runOnUiThread(Runnable {
            adapter.data.firstOrNull()?.isWarning = status
            adapter.notifyItemChanged(0)
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("暂无割胶指数", "")
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Shows the message followed by the code; for example, msg "timeout" with code 504
            // reads "timeout 代码:504".
            findViewById<ProgressLinearLayout>(R.id.page_progress).showError("$msg 代码:$code", "", "重试") {
                // Retry repeats the same status request that initData makes.
                presenter.getCutAlertStatus(serviceId ?: "", lon, lat)
            }
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes this screen through the stack manager, then still falls through to the
            // default handling.
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
