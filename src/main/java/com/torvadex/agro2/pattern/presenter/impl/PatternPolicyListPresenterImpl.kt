/*
 * Loads policy lists page by page, either the general list or one filtered by a posId string, and
 * feeds them to IPatternPolicyListView. The init methods always request page 1: with isFirst they
 * go through showLoading and then showContent or showEmpty, and otherwise they wrap the request in
 * openRefresh and clearRefresh. The get methods fetch a page the caller chooses and pass it to
 * loadMoreSure through MainLooperManage.runOnUiThread, or call showError and then loadMoreFailure
 * when the request fails.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternPolicyListPresenter
import com.torvadex.agro2.pattern.view.IPatternPolicyListView
import com.torvadex.agro2.tool.tool.MainLooperManage

class PatternPolicyListPresenterImpl(val view: IPatternPolicyListView) : IPatternPolicyListPresenter {

    /**
     * Each presenter owns a separate PatternModelImpl created at construction.
     */
    private val model: IPatternModel = PatternModelImpl()

    override fun initPolicyList(isFirst: Boolean, pageSize: Int) {

        // isFirst selects the initial-load path. The other path reloads page 1 between openRefresh
        // and clearRefresh and never calls showLoading or showContent.
        if (isFirst) {
            view.showLoading()

            model.getPoliciesList(1, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
                override fun success(response: List<PatternPolicyListBean>?) {

                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                        return
                    }

                    // The cast requires the model to return an ArrayList instance; the empty check
                    // above already rules out null.
                    view.refreshPolicyView(response as ArrayList)
                    view.showContent()
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
        } else {
            view.openRefresh()
            model.getPoliciesList(1, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
                override fun success(response: List<PatternPolicyListBean>?) {

                    // clearRefresh runs first in both callbacks, so the refresh begun by
                    // openRefresh is closed whether the outcome is data, empty or an error.
                    view.clearRefresh()

                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                        return
                    }

                    view.refreshPolicyView(response as ArrayList)
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh()
                    view.showError(errCode, msg ?: "")
                }
            })
        }
    }

    override fun getPolicyList(pageIndex: Int, pageSize: Int) {

        // Load-more for the general list: there is no showLoading and no empty check here.
        model.getPoliciesList(pageIndex, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
            override fun success(response: List<PatternPolicyListBean>?) {
                MainLooperManage.runOnUiThread {
                    // The nullable cast lets a null response reach loadMoreSure as null. An empty
                    // list is passed on as it is, not turned into null.
                    view.loadMoreSure(response as ArrayList?)
                }

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The failure branch calls the view directly rather than through runOnUiThread,
                // showing the error before loadMoreFailure.
                view.showError(errCode, msg ?: "")
                view.loadMoreFailure()
            }
        })
    }

    /**
     * Follows the same two paths as initPolicyList, but every request carries posId, which is
     * passed to the model unchanged.
     */
    override fun initPolicyListByPersonal(isFirst: Boolean, posId: String, pageSize: Int) {

        if (isFirst) {
            view.showLoading()

            model.getPoliciesListByPersonal(posId, 1, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
                override fun success(response: List<PatternPolicyListBean>?) {

                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                        return
                    }

                    view.refreshPolicyView(response as ArrayList)
                    view.showContent()
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
        } else {

            view.openRefresh()

            // The personal-list refresh also starts at page 1 and calls clearRefresh in both
            // callbacks before anything else.
            model.getPoliciesListByPersonal(posId, 1, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
                override fun success(response: List<PatternPolicyListBean>?) {

                    view.clearRefresh()

                    if (response.isNullOrEmpty()) {
                        view.showEmpty()
                        return
                    }

                    view.refreshPolicyView(response as ArrayList)
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh()
                    view.showError(errCode, msg ?: "")
                }
            })
        }
    }

    /**
     * Later pages of the personal list: success is posted through runOnUiThread with the same
     * nullable cast, and failure calls showError and then loadMoreFailure.
     */
    override fun getPolicyListByPersonal(posId: String, pageIndex: Int, pageSize: Int) {

        model.getPoliciesListByPersonal(posId, pageIndex, pageSize, object : OnDataListener<List<PatternPolicyListBean>> {
            override fun success(response: List<PatternPolicyListBean>?) {
                MainLooperManage.runOnUiThread {
                    view.loadMoreSure(response as ArrayList?)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
                view.loadMoreFailure()
            }
        })
    }

}
