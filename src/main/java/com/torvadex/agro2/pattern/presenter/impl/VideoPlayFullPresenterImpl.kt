/*
 * Drives a full-screen video view. One method fetches the list of video files for a capture ID and
 * shows a loading indicator while the request runs. The other converts the paused playback time
 * into the index of an environment sample and requests that sample. Results and errors both go
 * straight to the view.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IVideoPlayFullPresenter
import com.torvadex.agro2.pattern.view.IVideoPlayFullView

class VideoPlayFullPresenterImpl(private val view : IVideoPlayFullView) : IVideoPlayFullPresenter {

    val model : IPatternModel = PatternModelImpl()

    override fun getVideoFile(capID: String) {
        // Loading is shown before the request starts, and both callbacks dismiss it before doing
        // anything else, so the indicator is cleared on either outcome.
        view.showLoading()
        model.getVideoFile(capID, object : OnDataListener<List<CommonMapIntByKeyBean>> {
            override fun success(response: List<CommonMapIntByKeyBean>?) {
                view.dismissLoading()
                view.refreshVideoUrlView(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * Precondition: speed must be between 1 and 1000, because otherwise timeInt becomes 0 and the
     * integer division or modulo throws. Example with speed 2: timeInt is 500. For timeMs 1500,
     * the division gives 3, the remainder is 0 and position becomes 2; for timeMs 1600, position
     * stays 3. For timeMs 0, position drops to -1 and is then clamped to 0.
     */
    override fun getEnvByVideoPause(capID: String, speed: Int, timeMs: Int) {
        // 定时器间隔
        val timeInt : Int = 1000/speed
        // 得到video暂停位置方法
        var position : Int = (timeMs/timeInt)
        if (timeMs%timeInt == 0) {
            position -= 1
        }
        // 设定最小值为0
        if (position < 0) {
            position = 0
        }

        // 请求环境数据
        model.getEnvByVideoPause(capID, position, false, object : OnDataListener<PatternEnvByVideoBean> {
            override fun success(response: PatternEnvByVideoBean?) {
                view.refreshVideoEnvView(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
