/*
 * Loads the resources of one numeric type for a selection view. The type value goes to the model
 * unchanged, and isInit decides whether progress appears as a full-page loading state or as a
 * refresh indicator. The callback uses the same flag to pick how the view leaves that state.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IResourceSelectPresenter
import com.torvadex.agr.resource.view.IResourceSelectView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

import java.util.ArrayList

class ResourceSelectPresenterImpl(private val view: IResourceSelectView) : IResourceSelectPresenter {

    private val model: IResourceModel = ResourceModelImpl()

    override fun getResourceByType(type: Int, isInit: Boolean) {
        if (isInit) {
            view.showLoading()
        } else {
            view.openRefresh()
        }
        // The outer type selects which resources the model returns; this class does not check it.
        model.getResourceByType(type, object : OnDataListener<ArrayList<ResourceBaseBean>> {
            override fun success(response: ArrayList<ResourceBaseBean>?) {
                // A null list and an empty list both go to the empty state.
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

            // Inside this callback the name type refers to the error type parameter, which hides
            // the resource type passed to getResourceByType.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                if (!isInit) {
                    view.clearRefresh()
                }
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
