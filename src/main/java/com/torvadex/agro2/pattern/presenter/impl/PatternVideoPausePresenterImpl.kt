/*
 * Fetches capture data for a capID and passes it to the video-pause view, reporting problems as
 * toasts instead of loading or error states. getBatchInfoByCap loads the cycle data first. Only
 * when that data arrives non-null does it chain into getCurImageUrl with the same index and
 * isNight, so the view gets its cycle data before the image request starts.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternVideoPausePresenter
import com.torvadex.agro2.pattern.view.IVideoPauseView

class PatternVideoPausePresenterImpl(private val view: IVideoPauseView) : IPatternVideoPausePresenter {
    private val model: IPatternModel = PatternModelImpl()

    override fun getCurImageUrl(capID: String, index: Int, isNight: Boolean) {
        // A negative index is clamped to 0 before it reaches the model, so index -3 requests index
        // 0.
        model.getCurImageUrl(capID, if (index < 0) 0 else index, isNight, object : OnDataListener<PatternCapCurIndexBean> {
            override fun success(response: PatternCapCurIndexBean?) {
                // A null response shows a fixed toast and leaves the view's data unchanged.
                if (response == null) {
                    view.showToast("未检测到数据")
                } else {
                    view.refreshView(response)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The toast text combines the error code and the message; the error type is not
                // used.
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun getBatchInfoByCap(capID: String, index: Int, isNight: Boolean) {
        model.getBatchInfoByCap(capID, object : OnDataListener<PatternCapCycleBean> {
            override fun success(response: PatternCapCycleBean?) {
                // A null cycle response does nothing at all: no toast, no refresh and no image
                // request.
                if (response != null) {
                    view.refreshCycleData(response)
                    getCurImageUrl(capID, index, isNight)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
