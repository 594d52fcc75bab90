/*
 * Shows one job for the individual user. The presenter loads the job details, and the view fills a
 * three-row list: the product, the job content, and a note row with an image grid. Submitting runs
 * in two phases: presenter.submitImage uploads the images and reports back through
 * uploadImageResult, which builds a BatchWorkNoteBean for executeProduceBySelf. updateOrDeleteSure
 * then either closes the screen after posting an EventBus message or shows the error. Every view
 * callback posts its UI work through MainLooperManage.runOnUiThread.
 */
package com.torvadex.agr.batch.view.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchGridImageItemAdapter
import com.torvadex.agr.batch.adapter.BatchWorkNoteItemAdapter
import com.torvadex.agr.batch.adapter.WorkInfoByContentItemAdapter
import com.torvadex.agr.batch.adapter.entity.JobInfoNoteEntity
import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.back.BatchJobInfoBean
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean
import com.torvadex.agr.batch.presenter.IKtWorkNodeIndividualPresenter
import com.torvadex.agr.batch.presenter.impl.KtWorkNodeIndividualPresenterImpl
import com.torvadex.agr.batch.view.IKtWorkNoteIndividualView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.back.base.CommonImagesEntity
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import org.greenrobot.eventbus.EventBus

/**
 * 个人版-执行作业单：查看作业内容，填写作业情况与图片后提交生产记录
 */
@Route(path = "/R05/R00/R0003", name = "作业记录")
class KtWorkNoteIndividualActivity : BaseActivity(), IKtWorkNoteIndividualView {

    /**
     * Read by getJobDetails on load and on retry, and copied into the submitted bean as jobID.
     */
    @Autowired
    @JvmField
    var jobId: String = ""

    @Autowired
    @JvmField
    var proId: String = ""

    @Autowired
    @JvmField
    var proName: String = ""

    private lateinit var progress: ProgressRelativeLayout
    private lateinit var dialog: LoadingDialog
    private lateinit var presenter: IKtWorkNodeIndividualPresenter

    /**
     * Outer list adapter; its content row and image row are drawn by workAdapter and gridAdapter,
     * attached in initView.
     */
    private lateinit var adapter: BatchWorkNoteItemAdapter
    private lateinit var workAdapter: WorkInfoByContentItemAdapter
    private lateinit var gridAdapter: BatchGridImageItemAdapter

    //作业情况（描述与图片）
    private val noteEntity = JobInfoNoteEntity(2, "作业情况", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_kt_work_note_individual)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "作业记录"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progress = findViewById(R.id.page_progress)
        dialog = LoadingDialog(this)

        workAdapter = WorkInfoByContentItemAdapter(this, null)
        // The grid holds at most MAX_IMAGES (9) pictures; its data list is the selection that gets
        // uploaded.
        gridAdapter = BatchGridImageItemAdapter(null, MAX_IMAGES, true)
        gridAdapter.setOnItemClickListener(object : BatchGridImageItemAdapter.OnItemClickListener {
            override fun onAddPicClick() {
                // The picker allows only the remaining slots: with 3 images chosen, maxSelectNum
                // is 9 - 3 = 6. The picked files come back in onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(this@KtWorkNoteIndividualActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(MAX_IMAGES - gridAdapter.data.size).isCamera(true).compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            override fun onItemClick(position: Int) {
                // Previews every selected image's localMedia, starting at the tapped one.
                PictureSelector.create(this@KtWorkNoteIndividualActivity).themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, gridAdapter.data.map { it.localMedia })
            }

            override fun onItemDeleteClick(position: Int) {
                gridAdapter.remove(position)
            }
        })

        adapter = BatchWorkNoteItemAdapter(null)
        adapter.setContentItemAdapter(workAdapter)
        adapter.setImageAdapter(gridAdapter)
        val recycler = findViewById<RecyclerView>(R.id.batch_work_note_recycler)
        recycler.layoutManager = CustomLinearLayoutManager(this)
        recycler.adapter = adapter

        // Submitting starts with the upload; uploadImageResult then decides whether the record is
        // sent.
        findViewById<Button>(R.id.batch_work_note_submit).setOnClickListener {
            // 先上传未上传的图片，结果在 uploadImageResult 中提交记录
            presenter.submitImage(gridAdapter.data)
        }
    }

    override fun initData() {
        // The presenter is created here, and the submit button and the error retry both call it.
        presenter = KtWorkNodeIndividualPresenterImpl(this)
        presenter.getJobDetails(jobId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Each picked file is wrapped in JobLocalMedia and appended. A null result adds
            // nothing, and the grid is redrawn either way.
            PictureSelector.obtainMultipleResult(data)?.forEach { gridAdapter.data.add(JobLocalMedia(it)) }
            gridAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshWorkInfoView(bean: BatchJobInfoBean) {
        MainLooperManage.runOnUiThread {
            workAdapter.setNewData(bean.content)
            // The same noteEntity instance is passed on every reload, and uploadImageResult later
            // reads its subName as the description. An empty jobName falls back to the title
            // "作业内容".
            adapter.setNewData(mutableListOf(
                    JobInfoNoteEntity(1, "作业产品", proName),
                    JobInfoNoteEntity(0, if (bean.jobName.isEmpty()) "作业内容" else bean.jobName, ""),
                    noteEntity))
        }
    }

    override fun uploadImageResult(selectMedia: List<JobLocalMedia>) {
        MainLooperManage.runOnUiThread {
            // If even one image failed to upload (for example 1 of 3), the grid is refreshed, a
            // toast is shown and nothing is submitted, so the user can tap submit again.
            if (selectMedia.any { !it.isUpload }) {
                gridAdapter.notifyDataSetChanged()
                showToast("图片上传失败，请重试")
                return@runOnUiThread
            }
            val bean = BatchWorkNoteBean()
            bean.productID = proId
            bean.jobID = jobId
            // A null note text is sent as "".
            bean.descript = noteEntity.subName ?: ""
            // Each picture path is the uploaded result's ramFileName, or null when the media has
            // no resultImage.
            bean.pics = selectMedia.map { media -> CommonImagesEntity().apply { imgPath = media.resultImage?.ramFileName } }
            presenter.executeProduceBySelf(bean)
        }
    }

    override fun updateOrDeleteSure(isSure: Boolean, msg: String) {
        MainLooperManage.runOnUiThread {
            if (isSure) {
                showToast("提交成功")
                // 生产履历收到后刷新
                EventBus.getDefault().post(EventMessage("/R05/R00/R0003", 0, ""))
                finish()
            } else {
                showToast(msg)
            }
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread { progress.showLoading() }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread { progress.showEmpty("该作业单没有作业内容", "") }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread { progress.showContent() }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // Retry re-requests the details for the same jobId.
            progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener { presenter.getJobDetails(jobId) })
        }
    }

    override fun showDialog() {
        // The isShowing check keeps repeated showDialog calls from showing the dialog twice.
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
        // The dialog is dismissed before destruction so it does not stay attached to a finished
        // activity's window.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * Caps both the grid size and the picker's selection count.
         */
        private const val MAX_IMAGES = 9
    }
}
