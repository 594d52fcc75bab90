/*
 * Shows and edits the warning-notice settings of one position, identified by posId. initData
 * builds the presenter for that posId and asks it for all settings. The presenter fills the list
 * through showInitNetView and reports loading, empty and error states through the page_progress
 * methods. Each change in a row (switch, hour range or check boxes) goes to the presenter with the
 * row's position. The presenter answers with updateView for that single row, and can show the
 * loading dialog through showDialog and dismissDialog.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualServiceSettingAdapter
import com.torvadex.agr.individual.adapter.entity.ServiceSettingEntity
import com.torvadex.agr.individual.model.enums.EMonitoringElement
import com.torvadex.agr.individual.presenter.IIndividualServiceSettingPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualServiceSettingPresenterImpl
import com.torvadex.agr.individual.view.IIndividualServiceSettingView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.individual_activity_service_setting.*

/**
 * 预警通知设置：某个位置（地块）的各类预警开关、提醒时段和各级别的提醒方式
 */
@Route(path = "/R11/R00/R0016", name = "预警通知设置")
class IndividualServiceSettingActivity : BaseActivity(), IIndividualServiceSettingView {

    /**
     * 位置（地块）编号
     */
    @Autowired
    @JvmField
    var posId: String = ""

    // lateinit and created in initData, so it must exist before any adapter listener or the retry
    // button calls it.
    private lateinit var presenter: IIndividualServiceSettingPresenter
    private lateinit var adapter: IndividualServiceSettingAdapter
    private lateinit var loadingDialog: LoadingDialog

    // Holds 24 labels whose index equals the hour. Index 0 is "00:00", 9 is "09:00", 10 is "10:00"
    // and 23 is "23:00"; the zero pad applies only below 10.
    private val hours = Array(24) { (if (it < 10) "0$it" else "$it") + ":00" }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_service_setting)
    }

    override fun initView() {
        toolbar.setTitle("预警通知")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualServiceSettingAdapter(null)
        // Each callback forwards the row position. Only the hour change goes through a dialog here
        // before reaching the presenter.
        adapter.setOnServiceSettingChangeListener(object : IndividualServiceSettingAdapter.OnServiceSettingChangeListener {
            override fun onSwitchChange(position: Int, isChecked: Boolean) {
                presenter.setSwitchChange(position, isChecked)
            }

            override fun onDateByHourChange(position: Int) {
                selectHours(position)
            }

            override fun onCheckBoxChange(position: Int, subPosition: Int, model: CharArray) {
                presenter.setCheckBoxChange(position, subPosition, model)
            }
        })
        individual_recycler.adapter = adapter
    }

    override fun initData() {
        // posId is the injected value, or the empty default if nothing was injected.
        presenter = IndividualServiceSettingPresenterImpl(posId, EMonitoringElement.Unknown, this)
        presenter.getAllNoticeSetByUser()
    }

    /**
     * 先选开始时间再选结束时间
     */
    private fun selectHours(position: Int) {
        // The end dialog opens only after a start hour is tapped, and the presenter gets both
        // indexes as chosen. For example, tapping 08:00 and then 18:00 calls
        // setHourChange(position, 8, 18). Dismissing either dialog sends nothing.
        AlertDialog.Builder(this).setTitle("开始时间").setItems(hours) { _, start ->
            AlertDialog.Builder(this).setTitle("结束时间").setItems(hours) { _, end ->
                presenter.setHourChange(position, start, end)
            }.show()
        }.show()
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showContent()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showEmpty("该位置暂无可设置的预警", "")
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                // Retry reloads all settings for the same posId.
                presenter.getAllNoticeSetByUser()
            })
        })
    }

    override fun showDialog() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.show()
        })
    }

    override fun dismissDialog() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.dismiss()
        })
    }

    override fun updateView(position: Int, bean: ServiceSettingEntity) {
        MainLooperManage.runOnUiThread(Runnable {
            // Replaces the row object in place and redraws only that row; position must lie inside
            // the adapter's data.
            adapter.data[position] = bean
            adapter.notifyItemChanged(position)
        })
    }

    override fun showInitNetView(list: List<ServiceSettingEntity>) {
        MainLooperManage.runOnUiThread(Runnable {
            // Replaces all rows at once, unlike updateView, which touches one row.
            adapter.setNewData(list)
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
