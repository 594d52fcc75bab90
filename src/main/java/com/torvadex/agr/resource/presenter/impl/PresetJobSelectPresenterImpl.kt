/*
 * Fetches the preset-job list for the job selection view. The isInit flag picks between a
 * full-page loading state and a refresh indicator at the start, and the callback reads the same
 * flag to settle the view. Results are forwarded as they arrive, and the presenter keeps none of
 * them.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IPresetJobSelectPresenter
import com.torvadex.agr.resource.view.IPresetJobSelectView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

import java.util.ArrayList

class PresetJobSelectPresenterImpl(private val view: IPresetJobSelectView) : IPresetJobSelectPresenter {

    private val model: IResourceModel = ResourceModelImpl()

    override fun getJobList(isInit: Boolean) {
        // isInit true means a first load with the loading page; false means a user refresh with
        // the refresh indicator.
        if (isInit) {
            view.showLoading()
        } else {
            view.openRefresh()
        }
        model.getJobList(object : OnDataListener<ArrayList<ResourceJobListBean>> {
            override fun success(response: ArrayList<ResourceJobListBean>?) {
                // A null list and an empty list both show the empty state instead of an empty list
                // view.
                if (response == null || response.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.refreshResourceView(response)
                    if (isInit) {
                        view.showContent()
                    } else {
                        view.clearRefresh()
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Only a refresh has an indicator to close. The error is shown whether or not this
                // is the first load.
                if (!isInit) {
                    view.clearRefresh()
                }
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
