/*
 * Loads the current typhoon list and hands it to the view, either for all typhoons or for one
 * position, using a PatternModelImpl that each presenter creates for itself. Both requests follow
 * the same order. showLoading runs before the call. On success the typhoon matching curId may be
 * moved to the front, then refreshView and showContent run. On failure only showError runs.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternTyphoonPresenter
import com.torvadex.agro2.pattern.view.IPatternTyphoonView

class PatternTyphoonPresenterImpl(private val view: IPatternTyphoonView): IPatternTyphoonPresenter {
    private val model: IPatternModel = PatternModelImpl()


    override fun getCurrentTyphoon(curId: String) {
        view.showLoading()
        model.getCurrentTyphoon(object : OnDataListener<ArrayList<PatternTyphoonCurBean>> {
            override fun success(response: ArrayList<PatternTyphoonCurBean>?) {
                // An empty curId, or a null or empty response, skips the reordering and passes the
                // response unchanged, so refreshView can receive null and showContent still runs
                // afterwards.
                if (curId == "" || response == null || response.size == 0) {
                    view.refreshView(response)
                } else {
                    // Move the current typhoon to the front of the list
                    val temp = ArrayList<PatternTyphoonCurBean>()
                    // Each match is inserted at index 0 and every other item is appended, so the
                    // others keep their order: [A, B, C] with curId B builds [A], then [B, A],
                    // then [B, A, C]. If several items match, the last match ends up first.
                    response.forEach {
                        if (it.TyphoonId == curId) {
                            temp.add(0, it)
                        } else {
                            temp.add(it)
                        }
                    }
                    view.refreshView(temp)
                }

                view.showContent()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message becomes an empty string, and showContent is not called on this
                // path.
                view.showError(errCode, msg ?: "")
            }
        })
    }


    override fun getCurrentTyphoonByPosition(posId: String, positionName: String, curId: String) {
        view.showLoading()
        // Handles the response exactly as getCurrentTyphoon does; posId and positionName only
        // shape the model request.
        model.getCurrentTyphoonByPosition(posId, positionName, object : OnDataListener<ArrayList<PatternTyphoonCurBean>> {
            override fun success(response: ArrayList<PatternTyphoonCurBean>?) {
                if (curId == "" || response == null || response.size == 0) {
                    view.refreshView(response)
                } else {
                    // Move the current typhoon to the front of the list
                    val temp = ArrayList<PatternTyphoonCurBean>()
                    response.forEach {
                        if (it.TyphoonId == curId) {
                            temp.add(0, it)
                        } else {
                            temp.add(it)
                        }
                    }
                    view.refreshView(temp)
                }

                view.showContent()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }


}
