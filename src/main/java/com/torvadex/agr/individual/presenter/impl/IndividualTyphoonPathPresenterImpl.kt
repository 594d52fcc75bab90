/*
 * Asks the model for a typhoon's path by its id and passes the returned list straight to the view
 * to redraw. A failed request leads to no call on the view.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualTyphoonPathPresenter
import com.torvadex.agr.individual.view.IIndividualTyphoonPathView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualTyphoonPathPresenterImpl(private val view: IIndividualTyphoonPathView) : IIndividualTyphoonPathPresenter {


    val model: IIndividualModel = IndividualModelImpl()

    override fun getTyphoonPathById(typhoonId: String) {

        model.getTyphoonPathById(typhoonId, object : OnDataListener<ArrayList<OtherTyphoonPathBean>> {
            override fun success(response: ArrayList<OtherTyphoonPathBean>?) {

                // The response may be null, and it reaches refreshView unchanged, so the view must
                // handle a null list.
                view.refreshView(response)
            }

            // The error type, code and message are all left unused here.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {

            }
        })

    }


}
