/*
 * Fetches one agricultural info detail by id and switches the view between its empty, content and
 * error states. A null response counts as empty, and a non-null one is rendered before the content
 * state is shown.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternAgriculturalInfoPresenter
import com.torvadex.agro2.pattern.view.IPatternAgriculturalInfoView

class PatternAgriculturalInfoPresenterImpl(private val view: IPatternAgriculturalInfoView) :
    IPatternAgriculturalInfoPresenter {

    private val model: IPatternModel = PatternModelImpl()

    override fun getAgriculturalDetailInfo(infoId: Int) {
        // No loading state is set here, so the view's state only changes once a callback arrives.
        model.getAgriInfoById(infoId, object : OnDataListener<CommonAgriculturalinfoDetailBean> {
            override fun success(response: CommonAgriculturalinfoDetailBean?) {
                // A successful call with no body is shown as the empty state, not as an error.
                if (response == null)
                    view.showEmpty()
                else {
                    // The data is rendered first, so the content becomes visible already filled.
                    view.refreshPolicyInfo(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message becomes an empty string, so showError always receives a non-null
                // text along with the code.
                view.showError(errCode, msg?:"")
            }
        })
    }
}
