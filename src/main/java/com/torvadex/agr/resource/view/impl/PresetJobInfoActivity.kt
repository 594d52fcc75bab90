/*
 * Shows one preset job for creating or editing, with the job being edited held as the adapter's
 * bean. The launch extras choose the mode: a new job, or one with a missing job ID, starts from an
 * empty bean; otherwise the presenter loads the job and returns it through selectSure. Adding
 * fertilizer or pesticide content opens the resource selector, and the items it sends back over
 * EventBus are appended to the bean's Content list. Save and delete go through the presenter,
 * which reports back via updateOrDeleteBack.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.PresetJobInfoAdapter
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean
import com.torvadex.agr.resource.presenter.IPresetJobInfoPresenter
import com.torvadex.agr.resource.presenter.impl.PresetJobInfoPresenterImpl
import com.torvadex.agr.resource.view.IPresetJobInfoView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_info.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/R09/R00/R0008", name = "预设作业详情")
/**
 * 预设作业详情：isAdd 时新增，否则按 JobID 加载后修改或删除。作业内容的施肥、打药从农资选择页（/R09/R00/R0000）添加。
 * 保存或删除成功后发出 EventMessage("/R09/R00/R0008", 0) 并关闭。
 */
class PresetJobInfoActivity : BaseNoticeActivity(), IPresetJobInfoView {

    /**
     * Toolbar title supplied by the caller; when it is absent, initView picks a fallback title
     * based on isAdd.
     */
    @Autowired
    @JvmField
    var strTitle: String? = null

    /**
     * True when opened from a "new" action; it skips loading and hides the delete menu item.
     */
    @Autowired
    @JvmField
    var isAdd: Boolean = false

    /**
     * Job to load; the list and select screens pass it together with isAdd false.
     */
    @Autowired
    @JvmField
    var JobID: String? = null

    @Autowired
    @JvmField
    var isScan: Boolean = false

    private lateinit var presenter: IPresetJobInfoPresenter
    private lateinit var adapter: PresetJobInfoAdapter
    private var loadingDialog: LoadingDialog? = null
    /** 正在从农资选择页添加的操作类型 */
    private var addOpeType = 0

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_info)
    }

    override fun initView() {
        toolbar.title = strTitle ?: if (isAdd) "新增作业" else "作业详情"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = PresetJobInfoAdapter(null)
        // Stores the tapped row's operation type before navigating, because the selector's reply
        // does not carry it back. opeType 2 asks for fertilizers and any other value asks for
        // pesticides, with multi-select enabled. For example, tapping add on an opeType 2 row
        // opens the selector with FERTILIZER.type.
        adapter.setOnAddClickListener { _, opeType ->
            addOpeType = opeType
            ARouter.getInstance().build("/R09/R00/R0000")
                    .withInt("selectType", if (opeType == 2) EResourceType.FERTILIZER.type else EResourceType.PESTICIDE.type)
                    .withBoolean("isRadio", false)
                    .navigation(this)
        }
        resource_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = PresetJobInfoPresenterImpl(this)
        // A new job, or one without an ID to fetch, gets an empty bean so there is something to
        // edit; the else branch gets its bean later through selectSure.
        if (isAdd || JobID.isNullOrEmpty()) {
            adapter.setBean(ResourceJobInfoBean())
        } else {
            presenter.getJobDetails(JobID!!)
        }
    }

    /**
     * 农资选择页返回所选资源，加入作业内容
     */
    override fun onEvent(message: EventMessage) {
        val bean = adapter.bean
        // Events from other routes are ignored, and so are replies that arrive before any bean
        // exists.
        if (message.router == "/R09/R00/R0000" && bean != null) {
            // The payload is the selector's JSON list of ResourceBaseBean. Each picked resource
            // becomes one content row tagged with addOpeType, so two picks after a fertilizer tap
            // add two rows with OpeType 2. The message's type field is not read.
            val list: List<ResourceBaseBean> = Gson().fromJson(message.json, object : TypeToken<List<ResourceBaseBean>>() {}.type)
            list.forEach {
                bean.Content.add(ResourceJobInfoBean.JobContent().apply {
                    OpeType = addOpeType
                    ResID = it.ResID
                    ResName = it.Name
                })
            }
            // Setting the same bean again makes the adapter redraw with the appended rows.
            adapter.setBean(bean)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Save appears in every mode; delete appears only when editing an existing job.
        menu.add(0, MENU_SAVE, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (!isAdd) {
            menu.add(0, MENU_DELETE, 1, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val bean = adapter.bean
        when (item.itemId) {
            android.R.id.home -> finish()
            MENU_SAVE -> if (bean != null) {
                // A name that is empty or only whitespace is rejected here. Otherwise the same
                // updateJob call handles both new and loaded beans.
                if (bean.JobName.isBlank()) showToast("请输入作业名称") else presenter.updateJob(bean)
            }
            MENU_DELETE -> if (bean != null) {
                // Deletion needs confirmation. Only the second button calls deleteJob, with the
                // bean's JobID.
                TorvadexTextDialog.Builder(this)
                        .setTitle("删除提示")
                        .setMessage("是否确定删除该预设作业？", null)
                        .setButton1("取消", TorvadexTextDialog.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .setButton2("确定删除", TorvadexTextDialog.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            presenter.deleteJob(bean.JobID)
                        })
                        .show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the home, save and delete items as handled.
        return true
    }

    override fun selectSure(bean: ResourceJobInfoBean) {
        // The loaded job replaces whatever bean the adapter held.
        MainLooperManage.runOnUiThread(Runnable { adapter.setBean(bean) })
    }

    /**
     * Result of both save and delete; the message is shown either way. On success it posts type 0
     * with an empty payload on "/R09/R00/R0008", which the list and select screens watch in order
     * to reload, and then the page closes.
     */
    override fun updateOrDeleteBack(isSuccess: Boolean, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            showToast(msg)
            if (isSuccess) {
                EventBus.getDefault().post(EventMessage("/R09/R00/R0008", 0, ""))
                finish()
            }
        })
    }

    override fun showDialog() {
        MainLooperManage.runOnUiThread(Runnable {
            // Created on first use and reused for later requests.
            if (loadingDialog == null) loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        })
    }

    override fun dismissDialog() {
        MainLooperManage.runOnUiThread(Runnable { loadingDialog?.dismiss() })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showLoading() })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showEmpty("暂无作业信息", "") })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry asks for the same job again.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getJobDetails(JobID!!) })
        })
    }

    companion object {
        /**
         * Menu item IDs passed to menu.add and matched in onOptionsItemSelected.
         */
        const val MENU_SAVE = 1
        const val MENU_DELETE = 2
    }
}
