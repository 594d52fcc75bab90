/*
 * Fetches environment data for one capture ID from a pattern model and hands each result to the
 * view. Every public method sends one asynchronous model request, except the temperature-and-rain
 * method, which chains two. Each request carries an anonymous OnDataListener: its success callback
 * passes the possibly-null response to a view refresh method, and its failure callback shows a
 * toast with the error code and message on two lines. The callbacks call the view directly, so
 * they run on whichever thread the model invokes them.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoAccBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IVideoPauseByInfoPresenter
import com.torvadex.agro2.pattern.view.IVideoPauseByInfoView

class VideoPauseByInfoPresenterImpl(private val view : IVideoPauseByInfoView) : IVideoPauseByInfoPresenter {
    /**
     * One model instance is created per presenter and shared by all of its requests.
     */
    private val model : IPatternModel = PatternModelImpl()

    /**
     * index and isNight are passed to the model unchanged, so this method alone chooses the night
     * flag.
     */
    override fun getEnvByVideoPause(capID: String, index: Int, isNight: Boolean) {
        model.getEnvByVideoPause(capID, index, isNight, object : OnDataListener<PatternEnvByVideoBean> {
            override fun success(response: PatternEnvByVideoBean?) {
                view.refreshFrameViewNew(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun getEnvSerialByElement(capID: String, element: Int) {
        // The second argument is fixed at 2 here, as in every request in this class except
        // getEnvByVideoPause; only the element code varies with the caller.
        model.getEnvSerialByElement(capID, 2, element, object : OnDataListener<ArrayList<PatternEnvByVideoElementBean>> {
            override fun success(response: ArrayList<PatternEnvByVideoElementBean>?) {
                view.refreshElementViewNew(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * Element 1 is requested first, and element 2 is requested only after that call succeeds. The
     * first list is captured by the nested listener, so both lists reach the view together in a
     * single refresh. If the first call fails, the second request is never sent. A failure in
     * either call shows a toast and skips the refresh.
     */
    override fun getEnvSerialByElementByTemRain(capID: String) {
        model.getEnvSerialByElement(capID, 2, 1, object : OnDataListener<ArrayList<PatternEnvByVideoElementBean>> {
            override fun success(response: ArrayList<PatternEnvByVideoElementBean>?) {
                model.getEnvSerialByElement(capID, 2, 2, object : OnDataListener<ArrayList<PatternEnvByVideoElementBean>> {
                    override fun success(responseRain: ArrayList<PatternEnvByVideoElementBean>?) {
                        view.refreshElementViewNew(response, responseRain)
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        view.showToast("错误代码：$errCode\n描述：$msg")
                    }
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * Statistics come from a single request, and the result goes straight to refreshStatisticsView
     * with no null check.
     */
    override fun getEnvByStatistics(capID: String) {
        model.getEnvByStatistics(capID, 2, object : OnDataListener<PatternEnvByVideoStatisticsBean> {
            override fun success(response: PatternEnvByVideoStatisticsBean?) {
                view.refreshStatisticsView(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * curDate is passed to the model unchanged. The success callback passes nothing to the view,
     * so only failures of this request become visible.
     */
    override fun getEnvByAcc(capID: String, curDate: String) {
        model.getEnvByAcc(capID, 2, curDate, object : OnDataListener<PatternEnvByVideoAccBean> {
            override fun success(response: PatternEnvByVideoAccBean?) {

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }
}
