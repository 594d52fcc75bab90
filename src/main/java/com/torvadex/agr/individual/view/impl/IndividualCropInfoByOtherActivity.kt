/*
 * Shows a form for adding a non-rubber crop product or editing an existing one, as a list of typed
 * rows in a RecyclerView. The adapter's rows are both what is on screen and the form data: each
 * row is found by its itemType, shows subName and keeps its value to submit in data. Dialogs,
 * image pickers and event-bus callbacks write into those rows. saveProductInfo then reads the rows
 * back and hands them to the presenter. The presenter answers through the view methods, which
 * refresh rows, post a refresh event or close the screen, and isAdd decides between create and
 * update at each of these steps.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnItemClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualCropInfoByOtherAdapter
import com.torvadex.agr.individual.adapter.entity.CropInfoByOtherEntity
import com.torvadex.agr.individual.event.ProduceClassEvent
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.model.enums.EProStatus
import com.torvadex.agr.individual.model.enums.EProType
import com.torvadex.agr.individual.presenter.IIndividualCropInfoByOtherPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualCropInfoByOtherPresenterImpl
import com.torvadex.agr.individual.view.IIndividualCropInfoByOtherView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexScreen
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.individual_activity_crop_info.*

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

@Route(path = "/R11/R00/R0001", name = "其他产品新增or更新页面")
class IndividualCropInfoByOtherActivity : BaseNoticeActivity(), IIndividualCropInfoByOtherView {

    /**
     * These request codes let onActivityResult tell an icon pick (1:1 crop) from a home-image pick
     * (16:9 crop). Each code is passed to forResult in showPictureView.
     */
    private val ICON_REQUEST = 0xbc
    private val INDEX_REQUEST = 0xbd

    /**
     * Created in initView; showLoading and dismissLoading check isShowing, so repeated calls
     * neither stack nor fail on an already closed dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Created in initData; takes every server-side action (add, update, crop or position change,
     * photo upload) and reports back through the IIndividualCropInfoByOtherView methods of this
     * class.
     */
    lateinit var presenter: IIndividualCropInfoByOtherPresenter
    /**
     * Row list and rendering in one object; code finds rows by itemType rather than by index
     * because the row count differs between add and edit mode.
     */
    lateinit var adapter: IndividualCropInfoByOtherAdapter

    /**
     * Set to true after a name or area edit, or after a successful photo upload; the back arrow
     * asks for confirmation only when it is true.
     */
    var isEdit = false
    /**
     * Drives every add/update branch: the toolbar title, which rows are built, whether crop and
     * position changes go to the server at once, the home-image menu, the save call and the back
     * prompt text.
     */
    @JvmField
    @Autowired
    var isAdd = false// true --  新增   false -- 更新
    @JvmField
    @Autowired
    var proId = ""// 产品Id
    @JvmField
    @Autowired
    var proName = ""// 产品名称
    @JvmField
    @Autowired
    var serviceId = ""// 服务ID
    /**
     * 0.0 is shown as "0" in the area row, so the row data always holds a parseable number.
     */
    @JvmField
    @Autowired
    var area = 0.0// 产品面积
    /**
     * Parsed with TorvadexNetDate.getLongDates and shown as yyyy-MM-dd; an empty string leaves the
     * date row empty, which saveProductInfo rejects.
     */
    @JvmField
    @Autowired
    var seedDate = ""// 产品种植时间
    @JvmField
    @Autowired
    var icon = ""// 作物图标
    @JvmField
    @Autowired
    var titleImg = ""// 首页图片
    @JvmField
    @Autowired
    var posId = ""// 产品种植位置ID
    @JvmField
    @Autowired
    var posName = ""// 产品种植位置名称
    @JvmField
    @Autowired
    var cropId = ""// 作物ID
    @JvmField
    @Autowired
    var cropName = ""// 作物名称
    /**
     * initAddView compares this with the EProStatus values; a value matching none of the handled
     * statuses, such as the default -1 when it matches none, adds no expiry row.
     */
    @JvmField
    @Autowired
    var status = -1// 客户服务到期状态
    /**
     * May be null; initAddView passes "" in that case before parsing.
     */
    @JvmField
    @Autowired
    var endTime: String? = ""// 客户服务到期时间


    /**
     * Only the layout is set here; the synthetic toolbar and individual_recycler accessors used in
     * initView resolve against this layout.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_crop_info)
    }

    /**
     * The adapter starts with no data; initAddView fills it later, so initView has to run before
     * initData.
     */
    override fun initView() {
        if (isAdd) {
            toolbar.title = "新增作物"
        } else {
            toolbar.title = "作物信息"
        }
        // Installing the toolbar as the action bar makes the home arrow arrive in
        // onOptionsItemSelected as android.R.id.home.
        toolbar.run {
            setSupportActionBar(this)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        loadingDialog = LoadingDialog(this)
        individual_recycler.run {
            layoutManager = LinearLayoutManager(this@IndividualCropInfoByOtherActivity)
            // Inside run, a bare `adapter` means the RecyclerView's property, so the activity
            // field is qualified explicitly and then assigned to the view on the next lines.
            this@IndividualCropInfoByOtherActivity.adapter = IndividualCropInfoByOtherAdapter(null)
            this@IndividualCropInfoByOtherActivity.adapter.setOnProductInfoClickListener(ProductItemClickListener(this@IndividualCropInfoByOtherActivity))
            adapter = this@IndividualCropInfoByOtherActivity.adapter
        }
    }

    /**
     * The presenter is made before the rows because initAddView's rows are what later actions hand
     * to it.
     */
    override fun initData() {
        presenter = IndividualCropInfoByOtherPresenterImpl(this)
        initAddView()
    }

    /**
     * Reacts to three router events of type 0: a crop-type choice, a planting-position choice, and
     * a signal that closes this screen.
     */
    override fun onEvent(message: EventMessage) {
        if (message.router == "/R04/R00/R0002" && message.type == 0) {// 作物选择的回调
            var event = JSON.parseObject(message.json, ProduceClassEvent::class.java)
            if (event != null) {
                if (isAdd) {
                    // A rubber crop is never taken into this form; in add mode the user gets a
                    // dialog instead, and any other crop is only written into the type row until
                    // save.
                    if (event.cropId.equals(EProType.Rubber.ids)) {
                        MainLooperManage.runOnUiThread {
                            TorvadexTextDialog.Builder(this@IndividualCropInfoByOtherActivity)
                                    .setMessage("橡胶树作物有专业个性化服务，是否前去种植橡胶树！", null).setTitle("温馨提示")
                                    .setButton1("重新选择", NavigateSelectListener)
                                    .setButton2("种植橡胶树", NavigateAddAndFinishListener).show()
                        }
                    } else {
                        // Every row with itemType 1 gets the name and id; notifyItemChanged is
                        // posted to the main thread because the event may arrive on another
                        // thread.
                        for (i in 0 until adapter.data.size) {
                            if (adapter.data.get(i).itemType == 1) {
                                adapter.data.get(i).subName = event.cropName
                                adapter.data.get(i).data = event.cropId
                                MainLooperManage.runOnUiThread {
                                    adapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                } else {
                    // In edit mode a rubber choice is refused, and any other crop goes to the
                    // server at once; the type row changes only later in updateCropSure.
                    if (event.cropId.equals(EProType.Rubber.ids)) {
                        MainLooperManage.runOnUiThread {
                            TorvadexTextDialog.Builder(this@IndividualCropInfoByOtherActivity)
                                    .setMessage("橡胶树作物有专业个性化服务，无法将普通作物类型转换为橡胶树！", null).setTitle("温馨提示")
                                    .setButton1("确定", DismissOnlyListener).show()

                        }
                    } else {
                        presenter.updateCropByProduct(proId, event.cropId, event.cropName)
                    }
                }
            }
        } else if (message.router == "/R11/R00/R0003" && message.type == 0) {// 种植位置的回调
            // The position row (itemType 6) shows the alias and keeps PosID as the value to
            // submit.
            var bean = JSON.parseObject(message.json, IndividualPositionListBean::class.java)
            if (bean != null) {
                if (isAdd) {
                    for (i in 0 until adapter.data.size) {
                        if (adapter.data.get(i).itemType == 6) {
                            adapter.data.get(i).subName = bean.Alias
                            adapter.data.get(i).data = bean.PosID
                            MainLooperManage.runOnUiThread {
                                adapter.notifyItemChanged(i)
                            }
                        }
                    }
                } else {
                    // In edit mode the position is sent at once; updatePositionSure refreshes the
                    // row after the presenter reports success.
                    presenter.updatePositionByProduct(proId, bean.PosID, bean.Alias)
                }
            }
        } else if (message.router == "/R11/R00/R0008" && message.type == 0) {
            // Closes this activity through the shared stack manager when the matching event
            // arrives.
            ActivityStackManager.getInstance().finishActivity(this)
        }
    }

    /**
     * Builds the rows in display order: name (0), type (1), icon (4), position (6), area (2), date
     * (3), home image (5). Edit mode adds an optional spacer and expiry row (7), then spacer,
     * delete (8) and end-production (9); a spacer and save (10) always close the list. Add mode
     * gives 9 rows; edit mode gives 14 with a handled status and 12 without one.
     */
    private fun initAddView() {
        val bean = ArrayList<CropInfoByOtherEntity>()
        val bean1 = CropInfoByOtherEntity().apply {
            itemType = 0
            name = "作物名称"
            // An empty incoming value becomes "", which marks a required row (isMust) as unfilled
            // until the user sets it.
            subName = if (proName != null && !proName.isEmpty()) proName else ""
            data = if (proId != null && !proId.isEmpty()) proId else ""
            isMust = true
        }
        bean.add(bean1)
        val bean2 = CropInfoByOtherEntity().apply {
            itemType = 1
            name = "作物类型"
            subName = if (cropName != null && !cropName.isEmpty()) cropName else ""
            data = if (cropId != null && !cropId.isEmpty()) cropId else ""
            isMust = true
        }
        bean.add(bean2)
        val bean3 = CropInfoByOtherEntity().apply {
            itemType = 4
            name = "作物图标"
            // The icon row keeps the same URL as both display text and value, as
            // uploadPhotoSuccess also does.
            subName = if (icon != null && !icon.isEmpty()) icon else ""
            data = if (icon != null && !icon.isEmpty()) icon else ""
            isMust = false
        }
        bean.add(bean3)
        val bean4 = CropInfoByOtherEntity().apply {
            itemType = 6
            name = "种植位置"
            subName = if (posName != null && !posName.isEmpty()) posName else ""
            data = if (posId != null && !posId.isEmpty()) posId else ""
            isMust = true
        }
        bean.add(bean4)
        val bean5 = CropInfoByOtherEntity().apply {
            itemType = 2
            name = "种植面积"
            subName = if (area == 0.0) "0" else area.toString()
            data = if (area == 0.0) "0" else area.toString()
            isMust = false
        }
        bean.add(bean5)
        val bean6 = CropInfoByOtherEntity().apply {
            itemType = 3
            name = "种植时间"
            // Display and value both get the yyyy-MM-dd form, so save sends that string, not the
            // raw incoming date.
            subName = if (seedDate != null && !seedDate.isEmpty()) {
                DateTime(TorvadexNetDate.getLongDates(seedDate)).toString("yyyy-MM-dd")
            } else {
                ""
            }
            data = if (seedDate != null && !seedDate.isEmpty()) {
                DateTime(TorvadexNetDate.getLongDates(seedDate)).toString("yyyy-MM-dd")
            } else {
                ""
            }
            isMust = false
        }
        bean.add(bean6)
        val bean7 = CropInfoByOtherEntity().apply {
            itemType = 5
            name = "首页图片"
            // The home-image row shows only a set or unset label; the URL itself lives in data.
            subName = if (titleImg != null && !titleImg.isEmpty()) "已设置" else "未设置"
            data = if (titleImg != null && !titleImg.isEmpty()) titleImg else ""
            isMust = false
        }
        bean.add(bean7)
        // One spacer instance is added several times, so the same object sits at more than one
        // list position; it has no name or data and saveProductInfo skips its itemType.
        val spaceBean = CropInfoByOtherEntity().apply {
            itemType = 11
            isMust = false
        }
        if (!isAdd) {
            // Normal and Due show the parsed end date, Free and Order show fixed labels; each adds
            // a spacer before the expiry row.
            if (status == EProStatus.Normal.status || status == EProStatus.Due.status) {
                bean.add(spaceBean)
                val bean8 = CropInfoByOtherEntity().apply {
                    itemType = 7
                    name = "到期时间"
                    // A null endTime is parsed as "", the same value as an empty one.
                    subName = DateTime(TorvadexNetDate.getLongDates(endTime ?: "")).toString("yyyy-MM-dd")
                    data = DateTime(TorvadexNetDate.getLongDates(endTime ?: "")).toString("yyyy-MM-dd")
                    isMust = false
                }
                bean.add(bean8)
            } else if (status == EProStatus.Free.status) {
                bean.add(spaceBean)
                val bean8 = CropInfoByOtherEntity().apply {
                    itemType = 7
                    name = "到期时间"
                    subName = "免费"
                    data = "免费"
                    isMust = false
                }
                bean.add(bean8)
            } else if (status == EProStatus.Order.status) {
                bean.add(spaceBean)
                val bean8 = CropInfoByOtherEntity().apply {
                    itemType = 7
                    name = "到期时间"
                    subName = "未开通"
                    data = "未开通"
                    isMust = false
                }
                bean.add(bean8)
            }
            // Delete and end-production rows exist only when editing an existing product.
            bean.add(spaceBean)
            val bean9 = CropInfoByOtherEntity().apply {
                itemType = 8
                isMust = false
                name = "删除作物"
            }
            bean.add(bean9)
            val bean10 = CropInfoByOtherEntity().apply {
                itemType = 9
                isMust = false
                name = "生产结束"
            }
            bean.add(bean10)
        }
        // Spacer and save row are added in both modes, so save is always the last row.
        bean.add(spaceBean)
        val bean11 = CropInfoByOtherEntity().apply {
            itemType = 10
            isMust = false
            name = "保    存"
        }
        bean.add(bean11)
        // Posting keeps setNewData on the main thread whichever thread built the list.
        MainLooperManage.runOnUiThread {
            adapter.setNewData(bean)
        }
    }

    /**
     * 更新作物名称
     */
    fun updateProductName(position: Int, oldName: String) {
        // Opens a name input dialog; an input that is blank after trimming gives a toast and
        // leaves the dialog open. Accepted text goes into subName only, untrimmed, which is the
        // field saveProductInfo reads for the name row, and isEdit is set. The old name is shown
        // as a hint, so the field starts empty.
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                var view = layoutInflater.inflate(R.layout.individual_input_dialog, null)
                var dialog = AlertDialog.Builder(this@IndividualCropInfoByOtherActivity).setView(view).create()
                dialog.show()
                var window = dialog.window
                // The window exists once show() has run; width is 90% of the screen width from
                // TorvadexScreen.
                window!!.setLayout((TorvadexScreen.screenW * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.DialogScaleStyle)
                view.run {
                    findViewById<TextView>(R.id.dialog_title).text = "输入作物名称"
                    findViewById<TextView>(R.id.dialog_cancel_action).also {
                        it.text = "取消"
                        it.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.dialog_ok_action).also {
                        it.text = "完成"
                        it.setOnClickListener {
                            // Inside view.run, findViewById searches the inflated dialog view, not
                            // the activity.
                            var name = findViewById<EditText>(R.id.dialog_edt).text
                            if (!TextUtils.isEmpty(name.trim().toString())) {
                                adapter.data.get(position).subName = name.toString()
                                adapter.notifyItemChanged(position)
                                isEdit = true
                                dialog.dismiss()
                            } else {
                                showToast("请输入作物名称")
                            }
                        }
                    }
                    findViewById<EditText>(R.id.dialog_edt).also {
                        if (!TextUtils.isEmpty(oldName)) {
                            it.hint = oldName
                        } else {
                            it.hint = "请输入作物名称"
                        }
                    }
                }
            }

        })
    }

    /**
     * 选择图片
     */
    fun showPictureView(isIcon: Boolean) {
        // Both modes pick one image with camera, crop and compression; the icon uses a 1:1 ratio
        // with ICON_REQUEST and the home image 16:9 with INDEX_REQUEST. The pick returns in
        // onActivityResult.
        MainLooperManage.runOnUiThread {
            if (isIcon) {
                PictureSelector.create(this@IndividualCropInfoByOtherActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(4).selectionMode(PictureConfig.SINGLE).previewImage(false).isCamera(true).enableCrop(true)
                        .compress(true).withAspectRatio(1, 1).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).scaleEnabled(true).forResult(ICON_REQUEST)
            } else {
                PictureSelector.create(this@IndividualCropInfoByOtherActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(4).selectionMode(PictureConfig.SINGLE).previewImage(false).isCamera(true).enableCrop(true)
                        .compress(true).withAspectRatio(16, 9).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).scaleEnabled(true).forResult(INDEX_REQUEST)
            }
        }
    }

    /**
     * 更新作物面积
     */
    fun updateProductArea(position: Int, oldArea: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                var view = layoutInflater.inflate(R.layout.individual_input_dialog, null)
                var dialog = AlertDialog.Builder(this@IndividualCropInfoByOtherActivity).setView(view).create()
                dialog.show()
                var window = dialog.window
                window!!.setLayout((TorvadexScreen.screenW * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.DialogScaleStyle)
                view.run {
                    findViewById<TextView>(R.id.dialog_title).text = "输入作物面积"
                    findViewById<TextView>(R.id.dialog_cancel_action).also {
                        it.text = "取消"
                        it.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.dialog_ok_action).also {
                        it.text = "完成"
                        it.setOnClickListener {
                            var name = findViewById<EditText>(R.id.dialog_edt).text
                            if (name.trim().toString().toDoubleOrNull() != null) {
                                adapter.data.get(position).subName = name.toString()
                                adapter.data.get(position).data = name.toString()
                                adapter.notifyItemChanged(position)
                                isEdit = true
                                dialog.dismiss()
                            } else {
                                showToast("请输入作物面积")
                            }
                        }
                    }
                    findViewById<EditText>(R.id.dialog_edt).also {
                        // The hint drops the unit character, so a shown value of 12 plus the unit
                        // is offered as "12".
                        if (!TextUtils.isEmpty(oldArea.replace("亩", ""))) {
                            it.hint = oldArea.replace("亩", "")
                        } else {
                            it.hint = "请输入作物面积"
                        }
                    }
                }
            }

        })
    }

    /**
     * 首页图的事件的选择
     */
    fun showIndexMenu(url: String) {
        // In add mode there is no saved image to view, so the picker opens directly; in edit mode
        // an action sheet offers view or re-upload.
        if (isAdd) {
            showPictureView(false)
        } else {
            AlertView("选择类型", null, "取消", null, arrayOf("查看首页图片", "重新上传"), this, AlertView.Style.ActionSheet, object : OnItemClickListener {
                override fun onItemClick(o: Any?, position: Int) {
                    when (position) {
                        0 -> {
                            // Preview uses one item whose path is the resource prefix plus the
                            // relative url; an empty url gives an empty path.
                            var listItems = ArrayList<LocalMedia>()
                            var item = LocalMedia()
                            item.path = if (TextUtils.isEmpty(url)) {
                                ""
                            } else {
                                DataConfig.getBaseResUrlPrefix() + url
                            }
                            item.mimeType = "image"
                            listItems.add(item)
                            PictureSelector.create(this@IndividualCropInfoByOtherActivity).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, listItems)
                        }
                        1 -> {
                            showPictureView(false)
                        }
                        else -> {

                        }
                    }
                }
            }).show()
        }
    }

    /**
     * 展示作物种植时间的选择框
     */
    fun showTimeSelect(position: Int) {

        // The picker shows year, month and day only, defaults to today and allows 1970-01-01 up to
        // now. The chosen date goes back through TimeSelectListener together with the row
        // position.
        var start = Calendar.getInstance()

        // Calendar months start at 0, so this is January 1st.
        start.set(1970, 0, 1)

        var build = TimePickerBuilder(this@IndividualCropInfoByOtherActivity, TimeSelectListener(this@IndividualCropInfoByOtherActivity, position))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText("选择种植时间")
                .setDate(Calendar.getInstance())
                .setRangDate(start, Calendar.getInstance())
                .setRangDate(start, Calendar.getInstance())
                .build()

        // Shown on the main thread and only if the picker is not already open.
        MainLooperManage.runOnUiThread(object:Runnable{
            override fun run() {
                if (!build.isShowing){
                    build.show()
                }
            }

        })

    }

    /**
     * Posts an event on this screen's route with type 0, then closes the current activity.
     */
    override fun actionSure() {
        var message = EventMessage("/R11/R00/R0001", 0, "")
        EventBus.getDefault().post(message)
        ActivityStackManager.getInstance().finishCurrentActivity()
    }

    /**
     * Posts the same event so that listeners on this route can refresh, then writes the confirmed
     * crop into the type row.
     */
    override fun updateCropSure(cropId: String, cropName: String) {
        var message = EventMessage("/R11/R00/R0001", 0, "")
        EventBus.getDefault().post(message)
        for (i in 0 until adapter.data.size) {
            if (adapter.data.get(i).itemType == 1) {
                adapter.data.get(i).subName = cropName
                adapter.data.get(i).data = cropId
                MainLooperManage.runOnUiThread {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Same pattern as updateCropSure for the position row (itemType 6).
     */
    override fun updatePositionSure(posId: String, posName: String) {
        var message = EventMessage("/R11/R00/R0001", 0, "")
        EventBus.getDefault().post(message)
        for (i in 0 until adapter.data.size) {
            if (adapter.data.get(i).itemType == 6) {
                adapter.data.get(i).subName = posName
                adapter.data.get(i).data = posId
                MainLooperManage.runOnUiThread {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                }
            }

        })
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

        })
    }

    /**
     * Updates only the row matching isIcon: the icon row shows and keeps the URL, and the
     * home-image row shows an uploaded-please-save label with the URL in data. Nothing is sent to
     * the product until saveProductInfo runs; isEdit is set so leaving asks first.
     */
    override fun uploadPhotoSuccess(isIcon: Boolean, url: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                for (i in 0 until adapter.data.size) {
                    if (isIcon) {
                        if (adapter.data.get(i).itemType == 4) {
                            adapter.data.get(i).subName = url
                            adapter.data.get(i).data = url
                            isEdit = true
                            adapter.notifyItemChanged(i)
                        }
                    }
                    if (!isIcon) {
                        if (adapter.data.get(i).itemType == 5) {
                            adapter.data.get(i).subName = "已上传请保存"
                            adapter.data.get(i).data = url
                            isEdit = true
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }

        })
    }

    /**
     * The failure dialog shows the path as its message. Retry for the home image opens the picker
     * again; retry for the icon uploads the same path again, or gives a toast when the path is
     * empty.
     */
    override fun uploadPhotoFail(isIcon: Boolean, path: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                var action = "重新上传"
                var title = "作物图标上传失败"
                if (!isIcon) {
                    action = "重新上传"
                    title = "首页图片上传失败"
                }
                TorvadexTextDialog.Builder(this@IndividualCropInfoByOtherActivity).setTitle(title)
                        .setMessage(path, null).setButton1("取消", null)
                        .setButton2(action,
                                object : TorvadexTextDialog.OnClickListener {
                                    override fun onClick(dialog: Dialog, which: Int) {
                                        if (!isIcon) {
                                            showPictureView(isIcon)
                                        } else {
                                            if (!TextUtils.isEmpty(path)) {
                                                presenter.uploadPhoto(true, path)
                                            } else {
                                                showToast("图片处理失败")
                                            }
                                        }
                                    }
                                })
                        .show()
            }

        })

    }

    /**
     * 保存产品修改结果
     */
    fun saveProductInfo() {
        // Reads the form back by itemType: the name from subName, because the name dialog writes
        // only there, and every other field from data.
        var name = ""
        var type = ""
        var date = ""
        var size = 0.0
        var icon = ""
        var urlImg = ""
        var pos = ""
        for (i in 0 until adapter.data.size) {
            when (adapter.data.get(i).itemType) {
                0 -> {
                    name = adapter.data.get(i).subName.toString()
                }
                1 -> {
                    type = adapter.data.get(i).data.toString()
                }
                2 -> {
                    size = adapter.data.get(i).data.toString().toDouble()
                }
                3 -> {
                    date = adapter.data.get(i).data.toString()
                }
                4 -> {
                    icon = adapter.data.get(i).data.toString()
                }
                5 -> {
                    urlImg = adapter.data.get(i).data.toString()
                }
                6 -> {
                    pos = adapter.data.get(i).data.toString()
                }
            }
        }
        // Checks run in order name, type, date, position; the first empty one gives a toast and
        // stops. Area, icon and home image are optional.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入作物名称")
            return
        }
        if (TextUtils.isEmpty(type)) {
            showToast("请选择作物类型")
            return
        }
        if (TextUtils.isEmpty(date)) {
            showToast("请选择种植时间")
            return
        }
        if (TextUtils.isEmpty(pos)) {
            showToast("请选择种植位置")
            return
        }
        // Add sends type and position as well; update leaves them out because they went to the
        // server already through updateCropByProduct and updatePositionByProduct.
        if (isAdd) {
            presenter.addProduct(name, type, date, size, icon, urlImg, pos)
        } else {
            presenter.updateProduct(proId, name, date, size, icon, urlImg)
        }
    }

    override fun showToast(msg: String?) {
        // Posted so presenter callbacks from background threads can show a toast.
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.showToast(msg)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored; both request codes take the same path choice and
        // differ only in the isIcon flag given to uploadPhoto.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ICON_REQUEST) {
                var selectList = PictureSelector.obtainMultipleResult(data)

                if (selectList != null && selectList.size > 0) {
                    var file = selectList.get(0)

                    var path = ""

                    // Compressed beats cropped beats original: an image both cropped and
                    // compressed uploads compressPath.
                    if (file.isCompressed) {
                        path = file.compressPath;
                    } else if (file.isCut) {
                        path = file.cutPath;
                    } else {
                        path = file.path;
                    }

                    presenter.uploadPhoto(true, path)
                }
            }
            if (requestCode == INDEX_REQUEST) {
                var selectList = PictureSelector.obtainMultipleResult(data)

                if (selectList != null && selectList.size > 0) {
                    var file = selectList.get(0)

                    var path = ""

                    if (file.isCompressed) {
                        path = file.compressPath;
                    } else if (file.isCut) {
                        path = file.cutPath;
                    } else {
                        path = file.path;
                    }

                    presenter.uploadPhoto(false, path)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With unsaved edits a confirm dialog opens instead of closing, and its text
                // depends on isAdd; otherwise the activity closes directly.
                if (isEdit) {
                    TorvadexTextDialog.Builder(this@IndividualCropInfoByOtherActivity)
                            .setMessage(if (isAdd) "当前作物没有添加，是否放弃操作？" else "当前作物有更改的信息未保存，是否放弃操作？", null)
                            .setTitle("温馨提示").setButton1("放弃", ExitConfirmListener)
                            .setButton2("继续编辑", ExitCancelListener)
                            .show()
                } else {
                    ActivityStackManager.getInstance().finishCurrentActivity()
                }
            }
        }
        // super still runs for every item, including home.
        return super.onOptionsItemSelected(item)
    }

}
