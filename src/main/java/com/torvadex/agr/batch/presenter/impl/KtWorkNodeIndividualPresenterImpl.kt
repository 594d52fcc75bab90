/*
 * Loads the details of one job, uploads a set of locally selected images, and submits a work
 * record, reporting each result to an IKtWorkNoteIndividualView. Image uploads run through the
 * shared base model and are counted in two fields shared by all callbacks of the current submit.
 * The view gets a single uploadImageResult once successes plus failures reach the list size. Each
 * media item carries its own upload flag and result, so a later submit skips items that already
 * succeeded.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchJobInfoBean
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtWorkNodeIndividualPresenter
import com.torvadex.agr.batch.view.IKtWorkNoteIndividualView
import com.torvadex.agro2.model.DataManager
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class KtWorkNodeIndividualPresenterImpl(private val view: IKtWorkNoteIndividualView) : IKtWorkNodeIndividualPresenter {

    private val model: IBatchModel = BatchModelImpl()

    /**
     * Success and failure counters for the current submitImage call. Both are reset at its start
     * and are only meaningful for one submit at a time.
     */
    private var surePosition = 0
    private var failPosition = 0

    override fun getJobDetails(jobID: String) {
        view.showLoading()
        model.getJobDetails(jobID, object : OnDataListener<BatchJobInfoBean> {
            override fun success(response: BatchJobInfoBean?) {
                // Content must be non-empty as well as the bean non-null. A bean with empty
                // content shows the empty state.
                if (response != null && response.content.isNotEmpty()) {
                    view.refreshWorkInfoView(response)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun submitImage(selectMedia: List<JobLocalMedia>) {
        view.showDialog()

        // Completion is detected when surePosition plus failPosition equals this captured size.
        val size = selectMedia.size

        surePosition = 0
        failPosition = 0

        // Items already marked isUpload are counted as successes without sending a request.
        selectMedia.forEach { media ->
            if (!media.isUpload) {

                DataManager.instance.baseModel.uploadImg(media.finalPath, object : OnDataListener<CommonResultImage> {
                    override fun success(response: CommonResultImage?) {
                        // On success the item is marked uploaded and keeps its result. A failed
                        // item keeps isUpload false, so a repeat submit retries only it.
                        surePosition++
                        media.isUpload = true
                        media.resultImage = response

                        // Example: 3 items with 1 already uploaded. The count starts at 1, and the
                        // two callbacks bring the sum to 3, so the result is reported once.
                        if (surePosition + failPosition == size) {
                            view.dismissDialog()
                            view.uploadImageResult(selectMedia)
                        }
                    }

                    override fun fail(errorCode: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        failPosition++
                        media.isUpload = false

                        // Failures count toward completion too, so the dialog closes even when
                        // some uploads fail. The caller inspects each isUpload.
                        if (surePosition + failPosition == size) {
                            view.dismissDialog()
                            view.uploadImageResult(selectMedia)
                        }
                    }
                })

            } else {
                // already uploaded media counts as done
                surePosition++
            }
        }

        // nothing was left to upload
        if (surePosition == selectMedia.size) {
            // Covers the cases where no request was sent. With 2 already uploaded items the count
            // is 2 and the result is reported immediately. With an empty list, 0 == 0 and the
            // dialog closes at once.
            view.dismissDialog()
            view.uploadImageResult(selectMedia)
        }
    }


    override fun executeProduceBySelf(bean: BatchWorkNoteBean) {
        view.showDialog()
        // Any reply body counts as success. The view gets true and an empty message.
        model.produceRecord(bean, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.updateOrDeleteSure(true, "")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                // The failure text puts errCode and msg on two lines, with a null msg shown as
                // empty.
                view.updateOrDeleteSure(false, "错误代码：$errCode \n错误消息：${msg ?: ""}")
            }
        })
    }
}
