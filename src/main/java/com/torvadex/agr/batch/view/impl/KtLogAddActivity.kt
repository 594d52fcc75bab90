/*
 * Lets the user write a work log for one batch and attach up to nine pictures, then saves it in
 * two steps. The submit button checks the text and hands the grid's pictures to the presenter for
 * upload. The presenter answers through uploadImageResult, which builds a BatchLogSaveBean and
 * asks for the save only if every picture is marked uploaded; addLogSure then reports the outcome.
 * The grid adapter's data is the one list that the picker result, the preview, the upload and the
 * save all use. Every IKtLogAddView method here wraps its work in MainLooperManage.runOnUiThread.
 */
package com.torvadex.agr.batch.view.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchGridImageItemAdapter
import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.back.BatchLogSaveBean
import com.torvadex.agr.batch.presenter.IKtLogAddPresenter
import com.torvadex.agr.batch.presenter.impl.KtLogAddPresenterImpl
import com.torvadex.agr.batch.view.IKtLogAddView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.FullyGridLayoutManager
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.back.base.CommonImagesEntity
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import org.greenrobot.eventbus.EventBus

/**
 * 添加工作日志：文字与图片，保存后通知日志列表刷新
 */
@Route(path = "/R05/R00/R0004", name = "添加工作日志")
class KtLogAddActivity : BaseActivity(), IKtLogAddView {

    @Autowired
    @JvmField
    var batchID: String = ""

    /**
     * edit, dialog and gridAdapter are set in initView and presenter in initData. The submit
     * click, the callbacks and onDestroy all read them, so they rely on both methods having run
     * first.
     */
    private lateinit var edit: EditText
    private lateinit var dialog: LoadingDialog
    private lateinit var gridAdapter: BatchGridImageItemAdapter
    private lateinit var presenter: IKtLogAddPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_kt_log_add)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "添加工作日志"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        edit = findViewById(R.id.batch_log_add_edit)
        dialog = LoadingDialog(this)

        // The adapter gets MAX_IMAGES too, the same cap that limits the picker below.
        gridAdapter = BatchGridImageItemAdapter(null, MAX_IMAGES, true)
        gridAdapter.setOnItemClickListener(object : BatchGridImageItemAdapter.OnItemClickListener {
            override fun onAddPicClick() {
                // The picker may add only what is left of the cap: with 4 pictures already in the
                // grid, maxSelectNum is 9 - 4 = 5. The chosen pictures come back in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this@KtLogAddActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(MAX_IMAGES - gridAdapter.data.size).isCamera(true).compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            override fun onItemClick(position: Int) {
                // The preview takes the plain LocalMedia list in grid order, so a grid position
                // opens the same picture in the preview.
                PictureSelector.create(this@KtLogAddActivity).themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, gridAdapter.data.map { it.localMedia })
            }

            override fun onItemDeleteClick(position: Int) {
                gridAdapter.remove(position)
            }
        })
        val images = findViewById<RecyclerView>(R.id.batch_log_add_images)
        // Three columns, so the nine-picture cap fills at most three rows.
        images.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        images.adapter = gridAdapter

        findViewById<Button>(R.id.batch_log_add_submit).setOnClickListener {
            // Blank or whitespace-only text stops here with a toast, before any upload starts;
            // this is the only check made before upload.
            if (edit.text.toString().trim().isEmpty()) {
                showToast("请填写工作日志内容")
                return@setOnClickListener
            }
            // 先上传未上传的图片，结果在 uploadImageResult 中保存日志
            presenter.submitImage(gridAdapter.data)
        }
    }

    override fun initData() {
        presenter = KtLogAddPresenterImpl(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A null result from the picker adds nothing. Each picked item is wrapped as a new
            // JobLocalMedia that starts as not uploaded and is appended after the pictures already
            // in the grid.
            PictureSelector.obtainMultipleResult(data)?.forEach { gridAdapter.data.add(JobLocalMedia(it)) }
            gridAdapter.notifyDataSetChanged()
        }
    }

    override fun uploadImageResult(selectMedia: List<JobLocalMedia>) {
        MainLooperManage.runOnUiThread {
            // One picture still not uploaded stops the save: the grid is redrawn so the user can
            // retry. With an empty list nothing fails here, and the log is saved with no pictures.
            if (selectMedia.any { !it.isUpload }) {
                gridAdapter.notifyDataSetChanged()
                showToast("图片上传失败，请重试")
                return@runOnUiThread
            }
            val bean = BatchLogSaveBean()
            bean.batchID = batchID
            bean.descript = edit.text.toString().trim()
            // Each saved picture refers to its upload result's ramFileName; a null resultImage
            // gives a null imgPath.
            selectMedia.forEach { media -> bean.pics.add(CommonImagesEntity().apply { imgPath = media.resultImage?.ramFileName }) }
            presenter.saveWorkLog(bean)
        }
    }

    override fun addLogSure(isSure: Boolean, msg: String) {
        MainLooperManage.runOnUiThread {
            // On success the event carries this screen's own route path and the page closes. On
            // failure the presenter's message is shown, and the form stays open for another try.
            if (isSure) {
                showToast("保存成功")
                // 工作日志列表收到后刷新
                EventBus.getDefault().post(EventMessage("/R05/R00/R0004", 0, ""))
                finish()
            } else {
                showToast(msg)
            }
        }
    }

    override fun showDialog() {
        // The isShowing checks make repeated show or dismiss calls harmless.
        MainLooperManage.runOnUiThread { if (!dialog.isShowing) dialog.show() }
    }

    override fun dismissDialog() {
        MainLooperManage.runOnUiThread { if (dialog.isShowing) dialog.dismiss() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.TextToast(msg) }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * The one cap shared by the grid adapter, the picker's remaining count and the
         * three-column layout.
         */
        private const val MAX_IMAGES = 9
    }
}
