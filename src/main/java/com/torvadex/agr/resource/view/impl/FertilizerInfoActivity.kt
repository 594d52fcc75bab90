/*
 * Shows one fertilizer as rows and lets the user add, save or delete it through a fertilizer
 * presenter. With no resID, initData builds blank rows and an empty bean locally; otherwise the
 * presenter loads the record and calls updateSure. bean is stored only in updateSure, so until
 * that runs the menu is empty and Save does nothing. After it runs, the menu is rebuilt from bean,
 * isInput and resID.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.TextKeyListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.FertilizerInfoAdapter
import com.torvadex.agr.resource.adapter.entity.FertilizerInfoEntity
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean
import com.torvadex.agr.resource.presenter.IFertilizerInfoPresenter
import com.torvadex.agr.resource.presenter.impl.FertilizerInfoPresenterImpl
import com.torvadex.agr.resource.view.IFertilizerInfoView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.resource_activity_info.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/R09/R00/R0001", name = "肥料详情")
/**
 * 肥料详情：无 resID 时新增自定义肥料；有 resID 时查看，自己的肥料可修改、删除，
 * 公共库中的（只读）肥料在 isInput 时可保存到自己的农资库。保存或删除成功后发出 EventMessage(本页路由, 0) 并关闭。
 */
class FertilizerInfoActivity : BaseActivity(), IFertilizerInfoView {

    /**
     * Set from the isInput extra; true offers Save even for a read-only record.
     */
    @Autowired
    @JvmField
    var isInput: Boolean = false

    /**
     * Null or empty means new-fertilizer mode for the title, initData and the menu; otherwise it
     * is the id that is loaded and deleted.
     */
    @Autowired
    @JvmField
    var resID: String? = null

    @Autowired
    @JvmField
    var isScan: Boolean = false

    private lateinit var presenter: IFertilizerInfoPresenter
    private lateinit var adapter: FertilizerInfoAdapter
    /**
     * Created on the first showDialog and reused afterwards.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null until updateSure runs; the same instance goes to the adapter and is what Save submits.
     */
    private var bean: ResourceFertilizerBean? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_info)
    }

    override fun initView() {
        toolbar.title = if (resID.isNullOrEmpty()) "新增肥料" else "肥料详情"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = FertilizerInfoAdapter(this, null)
        resource_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = FertilizerInfoPresenterImpl(this)
        if (resID.isNullOrEmpty()) {
            val list = ArrayList<FertilizerInfoEntity>()
            // Types 22 to 24 with an empty subName, so a new fertilizer starts from three blank
            // rows and no server call.
            arrayOf(22 to "通用名称：", 23 to "企业名称：", 24 to "技术指标：").forEach { (type, name) ->
                list.add(FertilizerInfoEntity().also {
                    it.itemType = type
                    it.name = name
                    it.subName = ""
                })
            }
            updateSure(ResourceFertilizerBean(), list)
        } else {
            presenter.getSpecifyResources(resID!!, EResourceType.FERTILIZER.type)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without a bean no items are added; updateSure calls invalidateOptionsMenu, which
        // rebuilds the menu once bean is set.
        val b = bean ?: return true
        // Save shows for editable records or in input mode: a read-only record opened with isInput
        // false gets no Save, while the same record with isInput true does.
        if (isInput || !b.IsReadOnly) {
            menu.add(0, MENU_SAVE, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Delete needs an existing editable record outside input mode; a new fertilizer has an
        // empty resID, so it never shows Delete.
        if (!isInput && !resID.isNullOrEmpty() && !b.IsReadOnly) {
            menu.add(0, MENU_DELETE, 1, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val b = bean
        when (item.itemId) {
            android.R.id.home -> finish()
            // A read-only bean goes to saveFertilizer without the name check, while an editable
            // one needs a non-blank CommonName first; with no bean the click is still consumed.
            MENU_SAVE -> if (b != null) {
                if (b.IsReadOnly) {
                    presenter.saveFertilizer(b)
                } else if (b.CommonName.isBlank()) {
                    showToast("请输入通用名称")
                } else {
                    presenter.saveFertilizerByUserDefine(b)
                }
            }
            MENU_DELETE -> TorvadexTextDialog.Builder(this)
                    .setTitle("删除提示")
                    .setMessage("是否确定删除该肥料？", null)
                    .setButton1("取消", TorvadexTextDialog.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setButton2("确定删除", TorvadexTextDialog.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Delete is only offered when resID is non-empty, so the assertion holds
                        // for clicks from this menu.
                        presenter.deleteResource(resID!!, EResourceType.FERTILIZER.type)
                    })
                    .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Stores bean before invalidateOptionsMenu so the rebuilt menu sees it. Read-only beans get a
     * null key listener and editable ones get TextKeyListener, and then the rows are replaced.
     */
    override fun updateSure(bean: ResourceFertilizerBean, list: ArrayList<FertilizerInfoEntity>) {
        MainLooperManage.runOnUiThread(Runnable {
            this.bean = bean
            adapter.setBean(bean)
            adapter.setKeyListener(if (bean.IsReadOnly) null else TextKeyListener.getInstance())
            adapter.setNewData(list)
            invalidateOptionsMenu()
        })
    }

    override fun commandBack(code: Int, msg: String, isSuccess: Boolean) {
        MainLooperManage.runOnUiThread(Runnable {
            // Success shows the presenter's message alone; failure appends the error code.
            showToast(if (isSuccess) msg else "$msg 代码:$code")
            if (isSuccess) {
                // This route equals infoPath for fertilizer, and type 0 is what
                // AgrResourcesListFragment checks; changing either stops the list from reloading.
                EventBus.getDefault().post(EventMessage("/R09/R00/R0001", 0, ""))
                finish()
            }
        })
    }

    override fun showDialog() {
        MainLooperManage.runOnUiThread(Runnable {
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
        MainLooperManage.runOnUiThread(Runnable { page_progress.showEmpty("暂无肥料信息", "") })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { page_progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                // Retry loads the same resID again.
                presenter.getSpecifyResources(resID!!, EResourceType.FERTILIZER.type)
            })
        })
    }

    companion object {
        const val MENU_SAVE = 1
        const val MENU_DELETE = 2
    }
}
