/*
 * Loads production suggestions from the batch model and regroups them for the guidance view. The
 * call opens the refresh view, and both callbacks close it first. On success, each suggestion
 * inside each returned bean becomes one FramingInfoEntity, sorted into one of four lists by type.
 * The view then gets the four lists with a formatted update time. A null or empty result only
 * shows a retry toast.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.adapter.entity.FramingInfoEntity
import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchSuggestBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtFramingPresenter
import com.torvadex.agr.batch.view.IKtFramingView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import org.joda.time.DateTime

/**
 * @Description:     生产指导Holder
 */
class KtFramingPresenterImpl(private val view: IKtFramingView) : IKtFramingPresenter {
    /**
     * Each presenter creates its own BatchModelImpl; no model is passed in.
     */
    private val model: IBatchModel = BatchModelImpl()

    override fun getSuggestByProduce(isGreenHouse: Boolean) {
        view.openRefreshView()
        model.getSuggestByProduce(isGreenHouse, object : OnDataListener<List<BatchSuggestBean>> {
            override fun success(response: List<BatchSuggestBean>?) {
                view.cleanRefreshView()
                // Null and empty lists are both handled as a failure, so the response[0] read
                // below only runs on a non-empty list.
                if (response.isNullOrEmpty()) {
                    view.showToast("获取数据失败，请重试")
                } else {
                    // The header time comes only from the first bean: its updateTime is turned
                    // into epoch milliseconds by TorvadexNetDate.getLongDates, then formatted by
                    // Joda to minute precision.
                    val updateTime = DateTime(TorvadexNetDate.getLongDates(response[0].updateTime)).toString("yyyy-MM-dd HH:mm")
                    val environmentEntites: ArrayList<FramingInfoEntity> = ArrayList()
                    val diseaseEntites: ArrayList<FramingInfoEntity> = ArrayList()
                    val disasterEntites: ArrayList<FramingInfoEntity> = ArrayList()
                    val productionEntites: ArrayList<FramingInfoEntity> = ArrayList()
                    for (i in response.indices) {
                        val batchSuggestBean = response[i]
                        // Flattens two levels: each entity keeps the outer bean's time but takes
                        // its own score, level and description. For example, two beans that each
                        // hold types 1 and 2 give two environment entries and two disease entries,
                        // in response order.
                        for (j in batchSuggestBean.data.indices) {
                            val suggestInfo = batchSuggestBean.data[j]
                            val entity = FramingInfoEntity()
                            entity.time = batchSuggestBean.time
                            entity.scroe = suggestInfo.scroe
                            entity.evlLevel = suggestInfo.evlLevel
                            entity.descript = suggestInfo.descript
                            // Types outside 1 to 4 match no branch, so their entities are built
                            // and then dropped.
                            when (suggestInfo.type) {
                                1 -> environmentEntites.add(entity)
                                2 -> diseaseEntites.add(entity)
                                3 -> disasterEntites.add(entity)
                                4 -> productionEntites.add(entity)
                            }
                        }
                    }
                    view.updateInitData(updateTime, environmentEntites, diseaseEntites, disasterEntites, productionEntites)
                }
            }

            // A null msg shows as the text null, because it goes through string templating.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.cleanRefreshView()
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

}
