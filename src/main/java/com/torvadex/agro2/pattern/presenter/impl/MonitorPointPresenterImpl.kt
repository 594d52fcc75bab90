/*
 * Loads all capture points and converts them into list entries for the point view. The refresh
 * indicator opens before the model call and is cleared at the start of both callbacks. On success,
 * each point becomes a type-1 entry and one type-0 entry is appended after them. A null response
 * passes null to the view instead.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointEntity
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IMonitorPointPresenter
import com.torvadex.agro2.pattern.view.IMonitorPointView

class MonitorPointPresenterImpl(private val pointView: IMonitorPointView) : IMonitorPointPresenter {
    val model: IPatternModel = PatternModelImpl()

    override fun getAllCaptureByBase() = run {

        pointView.openRefresh()

        model.getAllCaptureByBase(object : OnDataListener<List<CommonMonitorPointListBean>> {


            override fun success(response: List<CommonMonitorPointListBean>?) {
                pointView.clearRefresh()

                val list = ArrayList<MonitorPointEntity>()

                response?.let {
                    for (data in it) {

                        val item = MonitorPointEntity().apply {
                            setItemType(1)
                            setData(data)
                        }

                        list.add(item)

                    }

                    // The type-0 entry is added even when the response list is empty, so an empty
                    // result still yields one entry; for example, three points give four entries,
                    // with the type-0 entry last.
                    val local = MonitorPointEntity().apply {
                        setItemType(0)
                    }

                    list.add(local)

                    pointView.refreshPointView(list)

                } ?: pointView.refreshPointView(null)


            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                pointView.clearRefresh()

                pointView.showToast("错误代码：" + errCode + "\n描述：" + msg)
            }


        })
    }
}
