/*
 * Loads pages of agricultural info from a PatternModelImpl and turns each result into loading,
 * empty, content or error states on the view. There are two parallel flows: a general list, and a
 * list narrowed by posId. The init methods fetch the first page, either as a first load behind a
 * full loading state or as a pull-to-refresh that opens and then clears the refresh indicator. The
 * get methods fetch whatever page the caller names and hand the result to loadMoreSure. The
 * presenter keeps no page counter of its own, so the caller must track which page comes next.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternAgriculturalListPresenter
import com.torvadex.agro2.pattern.view.IPatternAgriculturalListView
import com.torvadex.agro2.tool.tool.MainLooperManage

class PatternAgriculturalListPresenterImpl(internal val view: IPatternAgriculturalListView) : IPatternAgriculturalListPresenter {

    /**
     * Fixed at 1, so both init methods request the first page and nothing here advances it.
     */
    private val pageIndex = 1;
    /**
     * Created once in init and shared by every request this presenter makes.
     */
    private val model: IPatternModel;

    init {
        model = PatternModelImpl()
    }

    /**
     * isFirst picks the full-screen loading path (true) or the pull-to-refresh path (false); both
     * request the same page with the same pageSize.
     */
    override fun initAgriculturalInfo(isFirst: Boolean, pageSize: Int) {
        if (isFirst) {
            view.showLoading()
            model.getAgriInfoList(pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
                override fun success(response: List<CommonAgriculturalInfoBean>?) {
                    // isNullOrEmpty covers both a null body and a zero-size list, so either one
                    // shows the empty state rather than an empty list.
                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                    } else {
                        // The list is handed to the view before showContent, so the content is
                        // already populated when the view switches to it.
                        view.refreshPolicyView(response as ArrayList<CommonAgriculturalInfoBean>)
                        view.showContent()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
        } else {
            view.openRefresh()
            model.getAgriInfoList(pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
                override fun success(response: List<CommonAgriculturalInfoBean>?) {
                    // clearRefresh comes first in both callbacks, so the refresh indicator is
                    // dismissed whether the result is empty, filled or failed.
                    view.clearRefresh();
                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                    } else {
                        // Unlike the first-load branch, this does not call showContent; the view
                        // keeps the state it was already in.
                        view.refreshPolicyView(response as ArrayList<CommonAgriculturalInfoBean>)
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh();
                    view.showError(errCode, msg ?: "")
                }
            })
        }
    }

    /**
     * The pageIndex parameter shadows the field, so load-more requests use the caller's page
     * number, not 1.
     */
    override fun getAgriculturalInfo(pageIndex: Int, pageSize: Int) {
        model.getAgriInfoList(pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
            override fun success(response: List<CommonAgriculturalInfoBean>?) {
                // Success is posted to the UI thread through MainLooperManage before the view is
                // touched; the fail callback calls the view directly.
                MainLooperManage.runOnUiThread(Runnable {
                    // The cast is to a nullable type, so a null response reaches loadMoreSure as
                    // null. Empty-list handling is left to the view.
                    view.loadMoreSure(response as ArrayList<CommonAgriculturalInfoBean>?);
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
                // The error is shown first, then loadMoreFailure lets the view end its load-more
                // state.
                view.loadMoreFailure()
            }
        })
    }

    /**
     * Same two-branch flow as initAgriculturalInfo, but the model call also receives posId.
     */
    override fun initAgriculturalInfoByPersonal(isFirst: Boolean, posId: String, pageSize: Int) {
        if (isFirst) {
            view.showLoading()
            model.getAgrInfoListByPersonal(posId, pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
                override fun success(response: List<CommonAgriculturalInfoBean>?) {
                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                    } else {
                        view.refreshPolicyView(response as ArrayList<CommonAgriculturalInfoBean>)
                        view.showContent()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
        } else {
            view.openRefresh()
            model.getAgrInfoListByPersonal(posId, pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
                override fun success(response: List<CommonAgriculturalInfoBean>?) {
                    view.clearRefresh();
                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                    } else {
                        view.refreshPolicyView(response as ArrayList<CommonAgriculturalInfoBean>)
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh();
                    view.showError(errCode, msg ?: "")
                }
            })
        }
    }

    /**
     * Load-more counterpart for the posId list, with the same UI-thread posting as
     * getAgriculturalInfo.
     */
    override fun getAgriculturalInfoByPersonal(posId: String, pageIndex: Int, pageSize: Int) {
        model.getAgrInfoListByPersonal(posId, pageIndex, pageSize, object : OnDataListener<List<CommonAgriculturalInfoBean>> {
            override fun success(response: List<CommonAgriculturalInfoBean>?) {
                MainLooperManage.runOnUiThread(Runnable {
                    view.loadMoreSure(response as ArrayList<CommonAgriculturalInfoBean>?);
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
                view.loadMoreFailure()
            }
        })
    }


}
