/*
 * Runs paged pesticide and fertilizer searches and turns each result bean into a
 * SearchResultEntity for a shared result list. Each kind has two overloads. One always asks for
 * page 1 and drives the loading or refresh states, replacing the shown list through
 * refreshResourceView. The other takes a caller-supplied page index, shows no progress state, and
 * passes its page to loadResourceSure. The presenter does not track which page was loaded last, so
 * the caller must supply the next pageIndex and keep pageSize the same across calls.
 */
package com.torvadex.agr.resource.presenter.impl

import com.torvadex.agr.resource.adapter.entity.SearchResultEntity
import com.torvadex.agr.resource.model.IResourceModel
import com.torvadex.agr.resource.model.back.ResourceFertilizerResultBean
import com.torvadex.agr.resource.model.back.ResourcePesticideResultBean
import com.torvadex.agr.resource.model.impl.ResourceModelImpl
import com.torvadex.agr.resource.presenter.ISearchResultPresenter
import com.torvadex.agr.resource.view.ISearchResultView
import com.torvadex.agro2.model.back.enums.EResourceType
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

import java.util.ArrayList

class SearchResultPresenterImpl(private val view: ISearchResultView) : ISearchResultPresenter {

    private val model: IResourceModel = ResourceModelImpl()

    // Loads the first page and replaces the shown results
    override fun pesticideBySeek(pid: String, company: String, pestName: String, crop: String, pageSize: Int, isInit: Boolean) {
        // The first-page overloads switch state by isInit: the full loading page for a fresh
        // search, the refresh indicator for a pull-to-refresh.
        if (isInit) {
            view.showLoading()
        } else {
            view.openRefresh()
        }
        // The page index is fixed at 1 here, so this overload always restarts from the first page,
        // whatever has been loaded before.
        model.pesticideBySeek(pid, company, pestName, crop, 1, pageSize, object : OnDataListener<List<ResourcePesticideResultBean>> {
            override fun success(response: List<ResourcePesticideResultBean>?) {
                // A null or empty first page shows the empty state. Nothing is passed to
                // refreshResourceView on this path.
                if (response == null || response.isEmpty()) {
                    view.showEmpty()
                } else {
                    val list = ArrayList<SearchResultEntity>()
                    for (bean in response) {
                        val entity = SearchResultEntity()
                        entity.setPID(bean.PID)
                        entity.setResID(bean.ResID)
                        // For pesticides the title comes from RegisterName; the fertilizer mapping
                        // uses CommonName instead. Both use Manufacturer as the subtitle.
                        entity.setName(bean.RegisterName)
                        entity.setSubName(bean.Manufacturer)
                        entity.setDue(bean.isDue)
                        // Each entity is tagged with the pesticide resource type, so later
                        // handling of a mixed list can tell the kinds apart.
                        entity.setResType(EResourceType.PESTICIDE.type)
                        list.add(entity)
                    }
                    view.refreshResourceView(list)
                    if (isInit) {
                        view.showContent()
                    } else {
                        view.clearRefresh()
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                if (!isInit) {
                    view.clearRefresh()
                }
                view.showError(errCode, msg ?: "")
            }
        })
    }

    // Loads a further page and appends it to the shown results
    override fun pesticideBySeek(pid: String, company: String, pestName: String, crop: String, pageIndex: Int, pageSize: Int) {
        model.pesticideBySeek(pid, company, pestName, crop, pageIndex, pageSize, object : OnDataListener<List<ResourcePesticideResultBean>> {
            override fun success(response: List<ResourcePesticideResultBean>?) {
                // A list is always built, so a null or empty later page still calls
                // loadResourceSure, but with zero items instead of the empty state.
                val list = java.util.ArrayList<SearchResultEntity>()
                if (!(response == null || response.isEmpty())) {
                    for (bean in response) {
                        val entity = SearchResultEntity()
                        entity.setPID(bean.PID)
                        entity.setResID(bean.ResID)
                        entity.setName(bean.RegisterName)
                        entity.setSubName(bean.Manufacturer)
                        entity.setDue(bean.isDue)
                        entity.setResType(EResourceType.PESTICIDE.type)
                        list.add(entity)
                    }
                }
                view.loadResourceSure(list)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A failed later page shows the error and then calls loadMoreFailure. This
                // overload opened no indicator, so none is closed here.
                view.showError(errCode, msg ?: "")
                view.loadMoreFailure()
            }
        })
    }

    // Loads the first page and replaces the shown results
    override fun fertilizerBySeek(pid: String, company: String, productName: String, commonName: String, crop: String, pageSize: Int, isInit: Boolean) {
        if (isInit) {
            view.showLoading()
        } else {
            view.openRefresh()
        }
        // Like the pesticide search, the first-page request always asks the model for page index
        // 1.
        model.fertilizerBySeek(pid, company, productName, commonName, crop, 1, pageSize, object : OnDataListener<List<ResourceFertilizerResultBean>> {
            override fun success(response: List<ResourceFertilizerResultBean>?) {
                if (response == null || response.isEmpty()) {
                    view.showEmpty()
                } else {
                    val list = ArrayList<SearchResultEntity>()
                    for (bean in response) {
                        val entity = SearchResultEntity()
                        entity.setPID(bean.PID)
                        entity.setResID(bean.ResID)
                        // Fertilizer entries take their title from CommonName, while pesticides
                        // use RegisterName.
                        entity.setName(bean.CommonName)
                        entity.setSubName(bean.Manufacturer)
                        entity.setDue(bean.isDue)
                        // Every fertilizer entity gets the fertilizer type tag, so it stays
                        // distinct from pesticide entries.
                        entity.setResType(EResourceType.FERTILIZER.type)
                        list.add(entity)
                    }
                    view.refreshResourceView(list)
                    if (isInit) {
                        view.showContent()
                    } else {
                        view.clearRefresh()
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                if (!isInit) {
                    view.clearRefresh()
                }
                view.showError(errCode, msg ?: "")
            }
        })
    }

    // Loads a further page and appends it to the shown results
    override fun fertilizerBySeek(pid: String, company: String, productName: String, commonName: String, crop: String, pageIndex: Int, pageSize: Int) {
        // This overload passes pageIndex unchanged. For example, pageSize 20 and pageIndex 3 ask
        // the model for the page after the first 40 results, if the model counts pages from 1, as
        // the first-page call's index of 1 suggests.
        model.fertilizerBySeek(pid, company, productName, commonName, crop, pageIndex, pageSize,object : OnDataListener<List<ResourceFertilizerResultBean>> {
            override fun success(response: List<ResourceFertilizerResultBean>?) {
                val list = java.util.ArrayList<SearchResultEntity>()
                // A null or empty page still reaches loadResourceSure, but as an empty list.
                if (!(response == null || response.isEmpty())) {
                    for (bean in response) {
                        val entity = SearchResultEntity()
                        entity.setPID(bean.PID)
                        entity.setResID(bean.ResID)
                        entity.setName(bean.CommonName)
                        entity.setSubName(bean.Manufacturer)
                        entity.setDue(bean.isDue)
                        entity.setResType(EResourceType.FERTILIZER.type)
                        list.add(entity)
                    }
                }
                view.loadResourceSure(list)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The error is shown before loadMoreFailure, the same order as in the pesticide
                // overload.
                view.showError(errCode, msg ?: "")
                view.loadMoreFailure()
            }
        })
    }
}
