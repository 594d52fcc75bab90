/*
 * Shows and edits the settings of one capture point: alias, bound batch, bound device, and angle
 * and zoom values. initData asks the presenter to load the point. The presenter answers through
 * refreshPointView, which stores the shared bean and fills the row list. Row taps either edit the
 * alias in a dialog or open other routed screens with ACTIVITY_REQUEST, and onActivityResult
 * writes what they return into both the row entities and bean. The save button checks bean and,
 * after a confirm dialog, sends either an adjust or an initialize request to the presenter;
 * actionSure then posts an EventBus message and closes the page.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexEditDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.MonitorPointSettingAdapter
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointSettingEntity
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean
import com.torvadex.agro2.pattern.presenter.IMonitorPointSettingPresenter
import com.torvadex.agro2.pattern.presenter.impl.MonitorPointSettingPresenterImpl
import com.torvadex.agro2.pattern.view.IMonitorPointSettingView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlinx.android.synthetic.main.activity_product_monitor_point_setting.*

import org.greenrobot.eventbus.EventBus

/**
 * @ClassName:      MonitorPointSettingActivity
 * @Description:     采集点设置页
 */
@Route(path = "/R02/R00/R0014",name = "视频监控点设置")
class MonitorPointSettingActivity : BaseActivity() ,IMonitorPointSettingView{
    /**
     * Filled from the intent extra "isSet". When true, the batch and device rows refuse changes,
     * and a position returned under resultCode 9999 is saved at once. It is also passed to the
     * presenter's load call.
     */
    @JvmField
    @Autowired
    var isSet: Boolean = false

    /**
     * Created by showLoading when absent; dismissLoading drops the reference after dismissing it,
     * so the next showLoading builds a new dialog.
     */
    private var dialog: LoadingDialog? = null

    /**
     * Assigned only in initData; every presenter!! call in the click handlers and results relies
     * on that having happened.
     */
    private var presenter: IMonitorPointSettingPresenter? = null
    private var adapter: MonitorPointSettingAdapter? = null

    /**
     * Unwrapped with !! in initData, so a launch without this extra throws there; save and stop
     * use bean.capID from the loaded record instead.
     */
    @JvmField
    @Autowired
    var capID :String? = null
    /**
     * Read only when initializing a point that is not yet set, and unwrapped there with !!.
     */
    @JvmField
    @Autowired
    var orderID: String? = null

    /**
     * Loaded record shared by the row handlers, the save button and onActivityResult; null until
     * refreshPointView receives data, and every edit is written here before saving.
     */
    private var bean :CommonMonitorPointSettingBean? = null

    /**
     * Only sets the layout; view and list setup live in initView and the data request in initData,
     * both overridden from BaseActivity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_monitor_point_setting)
    }

    /**
     * Sets up the toolbar and the empty row list and routes row taps by item type, then wires the
     * save button through onViewClicked.
     */
    override fun initView() {
        toolbar.setTitle("捕捉点设置")
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val manger = CustomLinearLayoutManager(this)
        manger.setScrollEnabled(true)
        product_recycler.layoutManager = manger
        adapter = MonitorPointSettingAdapter(this, null)
        adapter!!.setOnSettingClickListener(object : MonitorPointSettingAdapter.OnSettingClickListener {
            override fun onClick(v: View, itemType: Int, pos: Int) {
                // itemType selects the row: 0 alias, 1 batch, 2 device, 3 position; pos is the
                // adapter index whose text is updated.
                when (itemType) {
                    // Rows only exist after refreshPointView has stored a non-null bean, so bean!!
                    // holds here; the field is prefilled with the alias, or empty when it is null
                    // or empty.
                    0 -> {
                        //设置别名
                        TorvadexEditDialog.Builder(this@MonitorPointSettingActivity)
                            .setMessage(if (TextUtils.isEmpty(bean!!.alias)) "" else bean!!.alias, null)
                            .setTitle("设置别名")
                            .setButton1("取消", object : TorvadexEditDialog.OnClickListener{
                                override fun onClick(dialog: Dialog, which: Int, text: CharSequence) {
                                    dialog.dismiss()
                                }
                            })
                            .setButton2("确定", object : TorvadexEditDialog.OnClickListener{
                                override fun onClick(dialog: Dialog, which: Int, text: CharSequence) {
                                    // Stores the text in bean and mirrors it into the tapped row,
                                    // redrawing only that row; an empty alias is accepted here and
                                    // only rejected on save.
                                    bean!!.alias = text.toString()
                                    val entity = adapter!!.data[pos]
                                    entity.subName = bean!!.alias
                                    adapter!!.notifyItemChanged(pos)

                                    dialog.dismiss()
                                }
                            }).show()
                    }

                    1 -> {
                        // Batch is locked once the point has been set; otherwise a single-choice
                        // SelectActivity opens, and its answer returns through onActivityResult
                        // under resultCode 9911.
                        if (isSet){
                            //已设置后禁止更改
                            showToast("不能更改")
                        }else{
                            //选择批次
                            ARouter.getInstance()
                                .build("/manage/activity/SelectActivity")
                                .withBoolean("isRadio", true)
                                .withInt("selectType", 9911)
                                .navigation(this@MonitorPointSettingActivity, ACTIVITY_REQUEST)
                        }
                    }

                    // Same flow as the batch row with selectType 9910; its result fills row type 2
                    // and bean.serialNum.
                    2 -> {
                        if (isSet){
                            //已设置后禁止更改
                            showToast("不能更改")
                        }else{
                            //选择硬件
                            ARouter.getInstance()
                                .build("/manage/activity/SelectActivity")
                                .withBoolean("isRadio", true)
                                .withInt("selectType", 9910)
                                .navigation(this@MonitorPointSettingActivity, ACTIVITY_REQUEST)
                        }
                    }

                    3 -> {
                        // The position screen needs a bound device, so it stays blocked until
                        // serialNum is filled by loaded data or a device selection. The current
                        // angles and zoom go out as xSize, ySize and zSize, the same keys read
                        // back under resultCode 9999.
                        if (TextUtils.isEmpty(bean!!.serialNum)){
                            showToast("请先绑定设备")
                        }else{
                            ARouter.getInstance()
                                .build("/R02/R00/R0015")
                                .withString("serialNum", bean!!.serialNum)
                                .withInt("xSize", bean!!.x_Angle)
                                .withInt("ySize", bean!!.y_Angle)
                                .withInt("zSize", bean!!.zoom)
                                .navigation(this@MonitorPointSettingActivity, ACTIVITY_REQUEST)
                        }
                    }
                }
            }

        })

        product_recycler.adapter = adapter

        // The save button is wired after the adapter exists.
        onViewClicked()
    }

    /**
     * Creates the presenter and requests the point named by capID; the data comes back in
     * refreshPointView.
     */
    override fun initData() {
        presenter = MonitorPointSettingPresenterImpl(this)

        presenter!!.getSpeifyCapture(capID!!,isSet)
    }

    /**
     * On save the checks run in order: alias, batch, device, then zoom; the first missing value
     * shows a toast and stops. A zoom of 0 counts as no position, so a position with zoom 0 can
     * never be saved.
     */
    fun onViewClicked() {
        product_save.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // A tap before the data has loaded does nothing.
                if (bean == null) return
                if (TextUtils.isEmpty(bean!!.alias)) {
                    showToast("请设置捕捉点别名")
                    return
                }
                if (TextUtils.isEmpty(bean!!.batchID)) {
                    showToast("请绑定批次")
                    return
                }
                if (TextUtils.isEmpty(bean!!.serialNum)) {
                    showToast("请绑定设备")
                    return
                }
                if (bean!!.zoom==0){
                    showToast("请设定捕捉点位置")
                    return
                }

                // Chooses by bean.isSet from the loaded record, not by the isSet extra. A set
                // point only sends alias and position to adjustCapturePosition, while a new one
                // sends order, device, batch, alias and position to setCaptureParaByInitialize.
                if (bean!!.isSet){
                    //修改重新赋值
                    TorvadexTextDialog.Builder(this@MonitorPointSettingActivity)
                        .setMessage("确定修改该采集点信息吗？\n修改后可能会影响视频模型\n", null)
                        .setTitle("温馨提示")
                        .setButton1("取消", object : TorvadexTextDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                            }
                        })
                        .setButton2("确定", object : TorvadexTextDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                                presenter!!.adjustCapturePosition(bean!!.capID,bean!!.alias,bean!!.x_Angle,bean!!.y_Angle,bean!!.zoom)
                            }
                        }).show()
                }else{
                    //初始赋值
                    TorvadexTextDialog.Builder(this@MonitorPointSettingActivity)
                        .setMessage("确定初始化该采集点信息吗？\n初始化后绑定批次和绑定设备不可更改，请检查该设置是否是您想要设置的采集点\n", null)
                        .setTitle("温馨提示")
                        .setButton1("取消", object : TorvadexTextDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                            }
                        })
                        .setButton2("确定", object : TorvadexTextDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                                presenter!!.setCaptureParaByInitialize(orderID!!, bean!!.serialNum, bean!!.batchID,bean!!.alias,bean!!.x_Angle,bean!!.y_Angle,bean!!.zoom)
                            }
                        }).show()
                }
            }

        })
    }


    /**
     * Presenter callback with the rows and the loaded record. A null record shows a toast and
     * closes the page; otherwise bean is stored before the list is filled, so any visible row can
     * rely on it.
     */
    override fun refreshPointView(list: List<MonitorPointSettingEntity>,bean:CommonMonitorPointSettingBean?) {
        if (bean == null){
            //无捕捉点信息
            showToast("无数据")
            ActivityStackManager.getInstance().finishCurrentActivity()
            return
        }
        this.bean = bean

        // The list is replaced on the main looper, as are the toast and loading callbacks.
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                adapter!!.setNewData(list)
            }
        })
    }

    /**
     * Presenter callback that ends the page: subscribers receive an event tagged with this page's
     * route path, then the activity is finished.
     */
    override fun actionSure() {
        //发送设置完成事件并关闭页面
        val eventMessage = EventMessage("/R02/R00/R0014", 0, "")
        EventBus.getDefault().post(eventMessage)
        ActivityStackManager.getInstance().finishCurrentActivity()
    }

    /**
     * Posted to the main looper, so callers need not be on the UI thread.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.TextToast(msg)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_product_monitor_setting, menu)
        return true
    }

    /**
     * Home closes the page; the stop item asks for confirmation first, then calls stopCapture with
     * the loaded capID. In every case the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        } else if (item.itemId == R.id.action_product_monitor_stop){
            //停止监控点工作
            TorvadexTextDialog.Builder(this@MonitorPointSettingActivity)
                .setMessage("确定停止该采集点吗？\n停止后该采集点将不再继续工作", null)
                .setTitle("温馨提示")
                .setButton1("取消", object : TorvadexTextDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, which: Int) {
                        dialog.dismiss()
                    }
                })
                .setButton2("确定", object : TorvadexTextDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, which: Int) {
                        dialog.dismiss()
                        // Does nothing until the data has loaded.
                        if (bean == null) return
                        presenter!!.stopCapture(bean!!.capID)
                    }
                }).show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps one dialog and skips show() when it is already visible, so repeated calls open only
     * one dialog.
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                if (dialog == null) {
                    dialog = LoadingDialog(this@MonitorPointSettingActivity)
                }
                if (!dialog!!.isShowing) {
                    dialog!!.show()
                }
            }
        })
    }

    /**
     * Does nothing when no dialog exists.
     */
    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                if (dialog == null) {
                    return
                }
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                    dialog = null
                }
            }
        })
    }

    /**
     * Handles results from every screen started with ACTIVITY_REQUEST and ignores a null Intent.
     * For 9910 and 9911, the extra "map" maps a chosen key to its display text: the key goes into
     * bean and the text into the matching row. For example, map {"A1" to "Cam 1"} makes row type 2
     * show "Cam 1" and sets serialNum to "A1". With several entries, the last one iterated wins.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST) {
            data?.let {
                when(resultCode){
                    9910->{
                        //设备
                        val map = data.getSerializableExtra("map") as HashMap<String,Any>

                        // Each row is refreshed, not only the matched one; an empty map changes
                        // nothing.
                        for ((key, value) in map) {
                            for (pos in 0 until adapter!!.data.size){
                                val bean =  adapter!!.data[pos]
                                if (bean.itemType == 2){
                                    bean.subName = value.toString()
                                    this.bean!!.serialNum = key
                                }
                                adapter!!.notifyItemChanged(pos)
                            }
                        }
                    }

                    9911 ->{
                        //批次
                        val map = data.getSerializableExtra("map") as HashMap<String,Any>
                        // Same as the device case, but it targets row type 1 and bean.batchID.
                        for ((key, value) in map) {
                            for (pos in 0 until adapter!!.data.size){
                                val bean =  adapter!!.data[pos]
                                if (bean.itemType == 1){
                                    bean.subName = value.toString()
                                    this.bean!!.batchID = key
                                }
                                adapter!!.notifyItemChanged(pos)
                            }
                        }
                    }

                    // Position result: marks row type 3 with the set label and copies xSize, ySize
                    // and zSize into bean, each defaulting to 0 when absent; a zSize of 0 later
                    // fails the save check.
                    9999 ->{
                        for (pos in 0 until adapter!!.data.size){
                            val bean =  adapter!!.data[pos]
                            if (bean.itemType == 3){
                                bean.subName = "已设定"
                            }
                            adapter!!.notifyItemChanged(pos)
                        }
                        this.bean!!.x_Angle = data.getIntExtra("xSize", 0)
                        this.bean!!.y_Angle = data.getIntExtra("ySize", 0)
                        this.bean!!.zoom = data.getIntExtra("zSize", 0)

                        // For a point that is already set, the new position is saved right away;
                        // otherwise it waits for the save button. bean here is the activity's
                        // record, because the loop's local is out of scope.
                        if (isSet){
                            //修改重新赋值
                            presenter!!.adjustCapturePosition(bean!!.capID,bean!!.alias,bean!!.x_Angle,bean!!.y_Angle,bean!!.zoom)
                        }

                    }
                }
            }


        }
    }



    /**
     * The one request code used for every started screen; the screens' results are told apart by
     * resultCode.
     */
    companion object {
        var ACTIVITY_REQUEST = 9000
    }
}
