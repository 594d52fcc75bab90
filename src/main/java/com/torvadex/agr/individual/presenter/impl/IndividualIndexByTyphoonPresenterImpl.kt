/*
 * Loads the Typhoon view for a crop and location and moves the view through the loading, empty,
 * content or error state. The untyped result from the model is serialized with fastjson and parsed
 * into IndividualViewByTyphoonBean, which is then handed to updateNetData.
 */
package com.torvadex.agr.individual.presenter.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualViewByTyphoonBean
import com.torvadex.agr.individual.model.enums.EViewType
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualIndexByTyphoonPresenter
import com.torvadex.agr.individual.view.IIndividualIndexByTyphoonView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualIndexByTyphoonPresenterImpl(private val view: IIndividualIndexByTyphoonView) : IIndividualIndexByTyphoonPresenter {

    private val model: IIndividualModel = IndividualModelImpl()

    override fun getSpecifyViewContent(cropId: String, lon: Double, lat: Double, appendData: String) {
        view.showLoading()

        // EViewType.Typhoon.type selects the view. The other arguments go to the model unchanged.
        model.getSpecifyViewContent(EViewType.Typhoon.type, cropId, lon, lat, appendData, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // Only a null response shows the empty state. A parsed bean is never checked for
                // missing data.
                if (null == response) view.showEmpty()
                else {
                    try {
                        val bean = JSON.parseObject(JSON.toJSON(response).toString(), IndividualViewByTyphoonBean::class.java)
                        view.showContent()
                        view.updateNetData(bean)
                    } catch (e: Exception) {
                        // Any failure in the conversion or the two view calls gives code 10000 and
                        // a fixed message.
                        view.showError(10000, "解析错误")
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Network and server failures keep the model's errCode. A missing message becomes
                // an empty string.
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
