/*
 * Loads the PestWarn view for a crop and location and moves the view through the loading, empty,
 * content or error state. The untyped model result is read again through fastjson as
 * IndividualPestBean. Unlike the other view presenters, this one also treats a parsed bean with an
 * empty ViewData list as empty.
 */
package com.torvadex.agr.individual.presenter.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualPestBean
import com.torvadex.agr.individual.model.enums.EViewType
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualIndexByPestPresenter
import com.torvadex.agr.individual.view.IIndividualIndexByPestView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualIndexByPestPresenterImpl(private val view: IIndividualIndexByPestView) : IIndividualIndexByPestPresenter {

    private val model: IIndividualModel = IndividualModelImpl()

    override fun getSpecifyViewContent(cropId: String, lon: Double, lat: Double, appendData: String) {
        view.showLoading()

        model.getSpecifyViewContent(EViewType.PestWarn.type, cropId, lon, lat, appendData, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                if (null == response) view.showEmpty()
                else {
                    try {
                        val bean = JSON.parseObject(JSON.toJSON(response).toString(), IndividualPestBean::class.java)

                        // For example, a response that parses to a bean whose ViewData has size 0
                        // calls showEmpty and never calls updateNetData.
                        if (bean.ViewData.size == 0)
                            view.showEmpty()
                        else {
                            view.showContent()
                            view.updateNetData(bean)
                        }
                    } catch (e: Exception) {
                        // Conversion errors and exceptions from the view calls all end in code
                        // 10000 with a fixed message.
                        view.showError(10000, "解析错误")
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null msg becomes an empty string, so showError never receives null.
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
