/*
 * Lets the user pick a crop through a three-level selector and hands the full choice back over
 * EventBus. Clicking an item at level i stores its id and name, sets selectType, and asks the
 * presenter for the next level's list. The presenter answers through updateOne, updateTwo or
 * updateThree, which push the list into the selector. Switching tabs reloads that level and clears
 * deeper choices. The save menu item reads the six stored fields and selectType, so these must be
 * set by the click and tab listeners before saving.
 */
package com.torvadex.agro2.base.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.base.R
import com.torvadex.agro2.base.model.back.CorpSelectorBean
import com.torvadex.agro2.base.presenter.ICropSelectorPresenter
import com.torvadex.agro2.base.presenter.impl.CropSelectorPresenterImpl
import com.torvadex.agro2.base.view.ICropSelectorView
import com.torvadex.agro2.base.view.multistage.MultistageInterface
import com.torvadex.agro2.base.view.multistage.MultistageSelector
import com.torvadex.agro2.base.view.multistage.OnItemClickListener
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.agr_base_activity_corp_selector.*

import org.greenrobot.eventbus.EventBus

@Route(name = "作物分类", path = "/R04/R00/R0001")
class CropSelectorActivity : BaseActivity(), ICropSelectorView {
    @Autowired
    @JvmField
    var cropName: String? = null

    @Autowired
    @JvmField
    var addCorp: Boolean? = false

    /**
     * Id and name of the entry chosen at each of the three levels; the save action writes all six
     * into the posted message.
     */
    private var oneId: String? = null
    private var oneName: String? = null
    private var twoId: String? = null
    private var twoName: String? = null
    private var threeId: String? = null
    private var threeName: String? = null

    /**
     * Level of the most recent choice, -1 before any; saving proceeds only when it is 2.
     */
    private var selectType: Int = -1

    private var dialog: LoadingDialog? = null

    /**
     * Assigned in initData; the listeners set in initView call it, so it must exist before any
     * item or tab event fires.
     */
    lateinit var presenter: ICropSelectorPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agr_base_activity_corp_selector)
    }

    override fun initView() {
        if (cropName.isNullOrEmpty())
            toolbar.title = "选择作物分类"
        else
            toolbar.title = "选择${cropName}分类"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Three tabs, so tab and item indexes run 0 to 2, matching the branches below.
        corp_selector.setTabAmount(3)
        corp_selector.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(selector: MultistageSelector, mi: MultistageInterface, i: Int) {
                // Example: clicking an item with id X at level 0 stores X as oneId, sets
                // selectType to 0 and requests the categories under X. Level 2 fetches nothing
                // because it is the final choice.
                when (i) {
                    0 -> {
                        presenter.getAllCategory(mi.getID())
                        oneId = mi.getID()
                        oneName = mi.getName()
                        selectType = 0
                    }
                    1 -> {
                        presenter.getAllCrop(mi.getID())
                        twoId = mi.getID()
                        twoName = mi.getName()
                        selectType = 1
                    }
                    2 -> {
                        threeId = mi.getID()
                        threeName = mi.getName()
                        selectType = 2
                    }
                }
            }
        })

        corp_selector.setOnTabSelectedListener(object : MultistageSelector.OnTabSelectedListener {
            override fun onTabSelected(addressSelector: MultistageSelector?, tab: MultistageSelector.Tab?) {
                if (tab == null) throw KotlinNullPointerException()
                // Returning to a tab reloads its list and drops the deeper ids and names, since
                // they belonged to the previous parent. Tabs 1 and 2 depend on oneId and twoId
                // from earlier item clicks, and `!!` throws if they are null.
                when (tab.index) {
                    0 -> {
                        presenter.getAllClassify()
                        twoId = null
                        threeId = null
                        twoName = null
                        threeName = null
                        selectType = 1
                    }
                    1 -> {
                        presenter.getAllCategory(oneId!!)
                        threeId = null
                        threeName = null
                        selectType = 2
                    }
                    // Keeps threeId, so a third-level pick made earlier is still saved.
                    2 -> presenter.getAllCrop(twoId!!)
                }
            }

            override fun onTabReselected(addressSelector: MultistageSelector?, tab: MultistageSelector.Tab?) { }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The first call loads the top-level list, which returns through updateOne.
        presenter = CropSelectorPresenterImpl(this)
        presenter.getAllClassify()
    }

    /**
     * 显示Loading
     */
    override fun showLoading() {
        // The dialog is created on first use and reused on later calls.
        MainLooperManage.runOnUiThread {
            if (dialog == null) {
                dialog = LoadingDialog(this)
            }
            dialog!!.show()
        }
    }

    /**
     * 取消Loading
     */
    override fun dismissLoading() {
        MainLooperManage.runOnUiThread {
            if (dialog == null) {
                dialog = LoadingDialog(this)
            }
            dialog!!.dismiss()
        }
    }

    /**
     * 更新第一级分类
     * @param items 第一级分类数据
     */
    override fun updateOne(items: List<MultistageInterface>?) {
        MainLooperManage.runOnUiThread {
            // A null or empty list shows a toast, but it is still passed to setNewData.
            if (items.isNullOrEmpty()) {
                showToast("没有更多数据")
            }

            corp_selector.setNewData(items)
        }
    }

    /**
     * 更新第二级分类
     * @param items 第二级分类数据
     */
    override fun updateTwo(items: List<CorpSelectorBean>?) {
        // Same flow as updateOne, for the second level's CorpSelectorBean items.
        MainLooperManage.runOnUiThread {
            if (items.isNullOrEmpty()) {
                showToast("没有更多数据")
            }

            corp_selector.setNewData(items)
        }
    }

    /**
     * 更新第三级分类
     * @param items 第三级分类数据
     */
    override fun updateThree(items: List<CorpSelectorBean>?) {
        MainLooperManage.runOnUiThread {
            if (items.isNullOrEmpty()) {
                showToast("没有更多数据")
            }

            corp_selector.setNewData(items)
        }
    }

    /**
     * 提示
     * @param msg 提示内容
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread {
            TorvadexToast.TextToast(msg)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.agro2_base_menu_crop_selector, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Back arrow closes the screen through ActivityStackManager instead of calling finish
            // here.
            item.itemId == android.R.id.home -> ActivityStackManager.getInstance().finishCurrentActivity()
            item.itemId == R.id.action_manage_save -> {
                // Requires both a level-2 selectType and a non-empty threeId, meaning a
                // third-level item was clicked. Any other state only shows a toast.
                if (selectType == 2) {
                    if (!threeId.isNullOrEmpty()) {
                        // JSON is assembled with string templates. A null field is written as the
                        // text null inside quotes, for example "cropName":"null". isAdd is written
                        // unquoted.
                        val msg = "{" +
                                "\"cropName\":\"${cropName}\"," +
                                "\"isAdd\":$addCorp," +
                                "\"oneId\":\"$oneId\"," +
                                "\"oneName\":\"$oneName\"," +
                                "\"twoId\":\"$twoId\"," +
                                "\"twoName\":\"$twoName\"," +
                                "\"threeId\":\"$threeId\"," +
                                "\"threeName\":\"$threeName\"" +
                                "}"
                        // Tagged with the same path as the @Route annotation and code 0, so
                        // subscribers can recognise this result.
                        val message = EventMessage(
                            "/R04/R00/R0001",
                            0, msg
                        )
                        val eventBus = EventBus.getDefault()
                        eventBus.post(message)

                        ActivityStackManager.getInstance().finishCurrentActivity()
                    } else {
                        showToast("请选择完整分类信息")
                    }
                } else {
                    showToast("请选择完整分类信息")
                }
            }
        }
        // Every item, handled or not, falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
