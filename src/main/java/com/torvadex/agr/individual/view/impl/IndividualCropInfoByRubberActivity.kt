/*
 * Builds the rubber form as a list of rows prefilled from extras injected by ARouter. Each row
 * keeps its shown text in subName and the value to save in data. A tap is dispatched by itemType
 * to a picker, input dialog, gallery, confirm dialog or another route. Each edit writes both
 * fields back to the same row and redraws it. saveProductInfo reads the values back by itemType
 * and calls the presenter's add or update method. The presenter answers through actionSure,
 * updatePositionSure and the photo callbacks. A picked plot arrives as an EventBus message in
 * onEvent, and isEdit decides whether leaving asks for confirmation first.
 */
package com.torvadex.agr.individual.view.impl

import android.app.Activity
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
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualCropInfoByRubberAdapter
import com.torvadex.agr.individual.adapter.entity.CropInfoByRubberEntity
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.model.enums.EProStatus
import com.torvadex.agr.individual.presenter.IIndividualCropInfoByRubberPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualCropInfoByRubberPresenterImpl
import com.torvadex.agr.individual.view.IIndividualCropInfoByRubberView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexScreen
import com.torvadex.agro2.tool.tool.TorvadexToast
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.util.Calendar

/**
 * Rubber tree form, in add or edit mode: plot, planting (fix) year, first tapping (cut) year, icon,
 * area and home image, plus expiry, delete and end in edit mode. Rows by itemType: 0 plot, 1 fix
 * year, 2 cut year, 3 icon, 4 area, 5 home image, 7 expiry, 8 delete, 9 end production, 10 save,
 * 11 spacer. The plot picked in edit mode is saved at once; the rest when saving.
 */
@Route(path = "/R11/R00/R0014", name = "橡胶产品新增or更新页面")
class IndividualCropInfoByRubberActivity : BaseNoticeActivity(), IIndividualCropInfoByRubberView {

    /**
     * Request codes for the gallery; onActivityResult uses them to tell an icon pick from a home
     * image pick.
     */
    private val ICON_REQUEST = 0xbc
    private val INDEX_REQUEST = 0xbd

    private lateinit var loadingDialog: LoadingDialog
    lateinit var presenter: IIndividualCropInfoByRubberPresenter
    lateinit var adapter: IndividualCropInfoByRubberAdapter
    /**
     * Set by year, area and photo edits but not by a plot pick, and read only when leaving through
     * the home arrow.
     */
    var isEdit = false

    /**
     * Chooses the title, whether the expiry, delete and end rows appear, and whether saving adds
     * or updates.
     */
    @JvmField @Autowired var isAdd = false
    @JvmField @Autowired var proId: String? = ""
    @JvmField @Autowired var serviceId: String? = ""
    @JvmField @Autowired var fixYear: String? = ""
    @JvmField @Autowired var cutYear: String? = ""
    /**
     * Shown as text via toString, so the default shows as "0.0" in the area row.
     */
    @JvmField @Autowired var area = 0.0
    @JvmField @Autowired var icon: String? = ""
    @JvmField @Autowired var titleImg: String? = ""
    @JvmField @Autowired var posId: String? = ""
    @JvmField @Autowired var posName: String? = ""
    @JvmField @Autowired var cropId: String? = ""
    @JvmField @Autowired var cropName: String? = ""
    /**
     * Compared with EProStatus values to choose the expiry text; a value matching none of them
     * leaves out the expiry row.
     */
    @JvmField @Autowired var status = -1
    @JvmField @Autowired var endTime: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_crop_info_rubber)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = if (isAdd) "新增橡胶树" else "橡胶树信息"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        adapter = IndividualCropInfoByRubberAdapter(null)
        adapter.setOnCropInfoByRubberClickListener { position, item -> onRowClick(position, item) }
        val recycler = findViewById<RecyclerView>(R.id.individual_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }

    override fun initData() {
        presenter = IndividualCropInfoByRubberPresenterImpl(this)
        val list = ArrayList<CropInfoByRubberEntity>()
        // The plot row shows posName but keeps posId as its data, so the ID is what gets saved.
        list.add(row(0, "种植位置", posName, posId, true))
        list.add(row(1, "定植年份", fixYear, fixYear, true))
        list.add(row(2, "开割年份", cutYear, cutYear, true))
        list.add(row(3, "作物图标", icon, icon, false))
        // The area is both shown and saved as text, for example 12.5 becomes "12.5";
        // saveProductInfo parses it back.
        list.add(row(4, "种植面积", area.toString(), area.toString(), false))
        // Only a set or unset label is shown, while the image URL is kept in data.
        list.add(row(5, "首页图片", if (TextUtils.isEmpty(titleImg)) "未设置" else "已设置", titleImg, false))
        // One spacer entity is added before each group of rows; saveProductInfo ignores itemType
        // 11.
        val space = row(11, "", "", "", false)
        if (!isAdd) {
            // The expiry row follows the service status as in the common crop form.
            val expiry = when (status) {
                // Normal and Due show the end date as yyyy-MM-dd, Free shows "免费" and Order shows
                // "未开通"; other statuses give null.
                EProStatus.Normal.status, EProStatus.Due.status -> DateTime(TorvadexNetDate.getLongDates(endTime ?: "")).toString("yyyy-MM-dd")
                EProStatus.Free.status -> "免费"
                EProStatus.Order.status -> "未开通"
                else -> null
            }
            if (expiry != null) {
                list.add(space)
                list.add(row(7, "到期时间", expiry, expiry, false))
            }
            // Delete and end production exist only in edit mode, after the optional expiry row.
            list.add(space)
            list.add(row(8, "删除作物", "", "", false))
            list.add(row(9, "生产结束", "", "", false))
        }
        list.add(space)
        list.add(row(10, "保    存", "", "", false))
        adapter.setNewData(list)
    }

    /**
     * Null subName or data become empty strings, so later reads and TextUtils.isEmpty checks see
     * "".
     */
    private fun row(type: Int, name: String, subName: String?, data: String?, must: Boolean) = CropInfoByRubberEntity().apply {
        itemType = type
        this.name = name
        this.subName = subName ?: ""
        this.data = data ?: ""
        isMust = must
    }

    private fun onRowClick(position: Int, item: CropInfoByRubberEntity) {
        when (item.itemType) {
            // The picked plot comes back as an EventBus message handled in onEvent, not as an
            // activity result.
            0 -> ARouter.getInstance().build("/R11/R00/R0003").withBoolean("isSelect", true).navigation()
            // Both year rows share one picker; the title and the clicked position decide which row
            // gets the year.
            1, 2 -> showYearSelect(position, if (item.itemType == 1) "选择定植年份" else "选择开割年份")
            3 -> showPictureView(true)
            4 -> updateProductArea(position, item.data ?: "")
            5 -> showPictureView(false)
            // Free status, and any status not listed here, makes the expiry row do nothing when
            // tapped.
            7 -> if (status == EProStatus.Normal.status || status == EProStatus.Due.status || status == EProStatus.Order.status) {
                ARouter.getInstance().build("/R11/R00/R0008").withString("serviceId", serviceId).navigation()
            }
            // Delete and end production both call deleteRubberCrop, differing only in the last
            // argument, 3 or 4.
            8 -> TorvadexTextDialog.Builder(this).setTitle("警告提示")
                    .setMessage("作物删除后将失去该作物的一切信息！\n是否确定删除？", null)
                    .setButton1("取消", DismissOnlyListener)
                    .setButton2("确定删除") { dialog, _ ->
                        presenter.deleteRubberCrop(proId ?: "", serviceId ?: "", 3)
                        dialog?.dismiss()
                    }.show()
            9 -> TorvadexTextDialog.Builder(this).setTitle("警告提示")
                    .setMessage("结束后系统不为此作物服务！\n可以在历史作物中查看信息！\n是否确定结束服务？", null)
                    .setButton1("取消", DismissOnlyListener)
                    .setButton2("确定结束") { dialog, _ ->
                        presenter.deleteRubberCrop(proId ?: "", serviceId ?: "", 4)
                        dialog?.dismiss()
                    }.show()
            10 -> saveProductInfo()
        }
    }

    /**
     * The picker shows only the year column and ranges from 1 January 1950 to now.
     */
    private fun showYearSelect(position: Int, title: String) {
        val start = Calendar.getInstance()
        start.set(1950, 0, 1)
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val year = DateTime(date.time).toString("yyyy")
            // The year string, such as "2015", becomes both the shown text and the saved value.
            adapter.data[position].subName = year
            adapter.data[position].data = year
            isEdit = true
            adapter.notifyItemChanged(position)
        }).setType(booleanArrayOf(true, false, false, false, false, false))
                .setTitleText(title)
                .setDate(Calendar.getInstance())
                .setRangDate(start, Calendar.getInstance())
                .build().show()
    }

    /**
     * The input dialog is 90% of the screen width and centred.
     */
    private fun updateProductArea(position: Int, oldArea: String) {
        val view = layoutInflater.inflate(R.layout.individual_input_dialog, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.show()
        dialog.window?.let {
            it.setLayout((TorvadexScreen.screenW * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setWindowAnimations(R.style.DialogScaleStyle)
        }
        view.findViewById<TextView>(R.id.dialog_title).text = "输入作物面积"
        val edit = view.findViewById<EditText>(R.id.dialog_edt)
        // The old area appears only as a hint, so an untouched field is empty and gets rejected.
        edit.hint = if (TextUtils.isEmpty(oldArea)) "请输入作物面积" else oldArea
        view.findViewById<TextView>(R.id.dialog_cancel_action).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.dialog_ok_action).setOnClickListener {
            val text = edit.text.toString().trim()
            // An empty field or "abc" is rejected with a toast; "3.5" is stored exactly as typed.
            if (text.toDoubleOrNull() == null) {
                showToast("请输入作物面积")
            } else {
                adapter.data[position].subName = text
                adapter.data[position].data = text
                isEdit = true
                adapter.notifyItemChanged(position)
                dialog.dismiss()
            }
        }
    }

    /**
     * The icon starts at a 1:1 crop and the home image at 16:9; free-style crop lets the user
     * change either.
     */
    private fun showPictureView(isIcon: Boolean) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
                .previewImage(false).isCamera(true).enableCrop(true).compress(true)
                .withAspectRatio(if (isIcon) 1 else 16, if (isIcon) 1 else 9).freeStyleCropEnabled(true)
                .circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).scaleEnabled(true)
                .forResult(if (isIcon) ICON_REQUEST else INDEX_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and unrelated request codes are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == ICON_REQUEST || requestCode == INDEX_REQUEST)) {
            val file = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
            // The compressed file is preferred, then the cropped one, then the original path.
            val path = if (file.isCompressed) file.compressPath else if (file.isCut) file.cutPath else file.path
            // The presenter answers through uploadPhotoSuccess or uploadPhotoFail with the same
            // isIcon flag.
            presenter.uploadPhoto(requestCode == ICON_REQUEST, path)
        }
    }

    /**
     * Collects the form by itemType; plot, fix year and cut year are required.
     */
    private fun saveProductInfo() {
        // The values stay empty when their row is missing, and only the checks below reject that.
        var pos = ""
        var fix = ""
        var cut = ""
        var iconUrl = ""
        var size = 0.0
        var img = ""
        for (item in adapter.data) {
            when (item.itemType) {
                0 -> pos = item.data ?: ""
                1 -> fix = item.data ?: ""
                2 -> cut = item.data ?: ""
                3 -> iconUrl = item.data ?: ""
                // Unparsable area text is saved as 0.0.
                4 -> size = item.data?.toDoubleOrNull() ?: 0.0
                5 -> img = item.data ?: ""
            }
        }
        when {
            // The checks run in order, and the first missing value shows its toast and stops;
            // icon, area and image are optional.
            TextUtils.isEmpty(pos) -> showToast("请选择种植位置")
            TextUtils.isEmpty(fix) -> showToast("请选择定植年份")
            TextUtils.isEmpty(cut) -> showToast("请选择开割年份")
            // In edit mode, proId tells the presenter which product to update.
            isAdd -> presenter.addRubberProduct(fix, cut, size, iconUrl, img, pos)
            else -> presenter.updateRubberProduct(proId ?: "", fix, cut, size, iconUrl, img, pos)
        }
    }

    override fun onEvent(message: EventMessage) {
        // The plot picked on /R11/R00/R0003: kept for saving in add mode, saved at once otherwise.
        if (message.router == "/R11/R00/R0003" && message.type == 0) {
            // A message that fails to parse is ignored.
            val bean = JSON.parseObject(message.json, IndividualPositionListBean::class.java) ?: return
            if (isAdd) {
                // Add mode just fills the row; edit mode hands the plot to the presenter instead
                // of changing the row here.
                updatePositionSure(bean.PosID, bean.Alias)
            } else {
                presenter.updatePositionByProduct(proId ?: "", bean.PosID, bean.Alias)
            }
        } else if (message.router == "/R11/R00/R0008" && message.type == 0) {
            // A successful free opening on the buy page also closes this form.
            ActivityStackManager.getInstance().finishActivity(this)
        }
    }

    /**
     * Updates every plot row, storing the ID as data and the alias as the shown text; isEdit is
     * left as it was.
     */
    override fun updatePositionSure(posId: String, posName: String) {
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapter.data.size) {
                if (adapter.data[i].itemType == 0) {
                    adapter.data[i].subName = posName
                    adapter.data[i].data = posId
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun uploadPhotoSuccess(isIcon: Boolean, url: String) {
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapter.data.size) {
                // The icon row shows the URL itself, while the image row shows a reminder to save.
                if (adapter.data[i].itemType == (if (isIcon) 3 else 5)) {
                    adapter.data[i].subName = if (isIcon) url else "已上传请保存"
                    adapter.data[i].data = url
                    isEdit = true
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Only a toast is shown, and the row keeps its previous value.
     */
    override fun uploadPhotoFail(isIcon: Boolean, path: String) {
        showToast(if (isIcon) "作物图标上传失败" else "首页图片上传失败")
    }

    /**
     * Tells the home tab (route /R11/R00/R0014, type 0) to reload the crops, then closes.
     */
    override fun actionSure() {
        EventBus.getDefault().post(EventMessage("/R11/R00/R0014", 0, ""))
        ActivityStackManager.getInstance().finishActivity(this)
    }

    override fun showLoading() {
        // The isShowing checks make repeated show or dismiss calls harmless.
        MainLooperManage.runOnUiThread { if (!loadingDialog.isShowing) loadingDialog.show() }
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread { if (loadingDialog.isShowing) loadingDialog.dismiss() }
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.showToast(msg) }
    }

    /**
     * With unsaved edits the home arrow asks first, otherwise it finishes at once; super is called
     * either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isEdit) {
                TorvadexTextDialog.Builder(this).setTitle("温馨提示")
                        .setMessage(if (isAdd) "当前作物没有添加，是否放弃操作？" else "当前作物有更改的信息未保存，是否放弃操作？", null)
                        .setButton1("放弃", ExitConfirmListener)
                        .setButton2("继续编辑", ExitCancelListener).show()
            } else {
                ActivityStackManager.getInstance().finishCurrentActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
