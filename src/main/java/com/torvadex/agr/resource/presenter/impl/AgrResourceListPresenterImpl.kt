/*
 * Fetches resources of one type from ResourceModelImpl and moves the bound view through loading,
 * then empty, content or error.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.IAgrResourceListPresenter
import com.torvadex.agr.resource.view.IAgrResourcesListView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class AgrResourceListPresenterImpl(private val view:IAgrResourcesListView):IAgrResourceListPresenter {

    /**
     * A new ResourceModelImpl is created for each presenter instance.
     */
    private val model:IResourceModel = ResourceModelImpl()

    override fun getResourceByType(type: Int) {
        view.showLoading()
        model.getResourceByType(type,object:OnDataListener<ArrayList<ResourceBaseBean>> {
            override fun success(response: ArrayList<ResourceBaseBean>?) {
                // Null and empty lists both show the empty state; otherwise the list is passed to
                // the view before showContent.
                if(response.isNullOrEmpty()){
                    view.showEmpty()
                }else{
                    view.refreshResourceView(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message becomes an empty string.
                view.showError(errCode,msg?:"")
            }
        })
    }
}
