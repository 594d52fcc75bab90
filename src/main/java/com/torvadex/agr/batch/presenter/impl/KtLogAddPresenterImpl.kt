/*
 * Uploads a work record's media and saves the record through the batch model. submitImage counts
 * results in two shared counters and reports to the view once every item has either succeeded or
 * failed. Items already marked as uploaded count as successes and send no new request. saveWorkLog
 * shows a dialog and reports success, or a formatted error, through addLogSure.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.adapter.entity.JobLocalMedia
import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchLogSaveBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtLogAddPresenter
import com.torvadex.agr.batch.view.IKtLogAddView
import com.torvadex.agro2.model.DataManager
import com.torvadex.agro2.model.back.base.CommonResultImage
import com.torvadex.agro2.model.model.IBaseModel
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * @Description:     作业记录
 */
class KtLogAddPresenterImpl(private val view: IKtLogAddView) : IKtLogAddPresenter {

    /**
     * Counts of finished items in the current submitImage round; both are reset at the start of
     * each round.
     */
    private var surePosition: Int = 0
    private var failPosition: Int = 0

    private val model: IBatchModel = BatchModelImpl()

    override fun submitImage(selectMedia: List<JobLocalMedia>) {
        view.showDialog()
        surePosition = 0
        failPosition = 0
        val size = selectMedia.size
        for (media in selectMedia) {
            // Items uploaded earlier count as done, so a repeated call only resends the ones that
            // failed.
            if (media.isUpload) {
                surePosition++
                continue
            }
            val baseModel: IBaseModel = DataManager.instance.baseModel
            baseModel.uploadImg(media.finalPath, object : OnDataListener<CommonResultImage?> {
                override fun success(response: CommonResultImage?) {
                    surePosition++
                    media.isUpload = true
                    media.resultImage = response
                    // The callback that brings the total up to size does the reporting. For
                    // example, with 3 items and 1 already uploaded, one success gives 2+0 and one
                    // failure then gives 2+1 = 3, which triggers the result.
                    if (surePosition + failPosition == size) {
                        view.dismissDialog()
                        view.uploadImageResult(selectMedia)
                    }
                }

                // A failed item is marked as not uploaded, so the view can see which items failed
                // and the next call sends them again.
                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    failPosition++
                    media.isUpload = false
                    if (surePosition + failPosition == size) {
                        view.dismissDialog()
                        view.uploadImageResult(selectMedia)
                    }
                }
            })
        }
        // Covers rounds in which no request is sent: every item was already uploaded, or the list
        // is empty (0 == 0). No callback would fire in that case, so the result is reported here.
        if (surePosition == selectMedia.size) {
            view.dismissDialog()
            view.uploadImageResult(selectMedia)
        }
    }

    override fun saveWorkLog(bean: BatchLogSaveBean) {
        view.showDialog()
        model.saveWorkLog(bean, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                view.dismissDialog()
                view.addLogSure(true, "")
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                // A null message is replaced by an empty string.
                view.addLogSure(false, "错误代码：$errCode \n错误消息：${msg ?: ""}")
            }
        })
    }

}
