/*
 * Loads the preset-job list in one of two modes chosen by the caller's isInit flag. An initial
 * load uses the full-page loading state, and a later load uses the refresh indicator. The same
 * flag, captured by the callback, decides how the view is settled when the model answers. No list
 * is kept here, because every result goes straight to the view.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IPresetJobListPresenter
import com.torvadex.agr.resource.view.IPresetJobListView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

import java.util.ArrayList

class PresetJobListPresenterImpl(private val view: IPresetJobListView) : IPresetJobListPresenter {

    private val model: IResourceModel = ResourceModelImpl()

    override fun getJobList(isInit: Boolean) {
        if (isInit) {
            view.showLoading()
        } else {
            view.openRefresh()
        }
        model.getJobList(object : OnDataListener<ArrayList<ResourceJobListBean>> {
            override fun success(response: ArrayList<ResourceJobListBean>?) {
                // A null list and an empty list are handled alike and both lead to the empty
                // state.
                if (response == null || response.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.refreshResourceView(response)
                    // After new data is shown, only the indicator opened for this mode is closed:
                    // showContent for an initial load, clearRefresh for a refresh.
                    if (isInit) {
                        view.showContent()
                    } else {
                        view.clearRefresh()
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // In refresh mode the indicator is closed first, and the error state is then shown
                // in both modes.
                if (!isInit) {
                    view.clearRefresh()
                }
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
