/*
 * Fetches one policy by id and shows it through IPatternPolicyInfoView. It calls showLoading
 * first, then either refreshPolicyInfo followed by showContent, showEmpty for a null result, or
 * showError with the code and message.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternPolicyInfoPresenter
import com.torvadex.agro2.pattern.view.IPatternPolicyInfoView

class PatternPolicyInfoPresenterImpl(private val view: IPatternPolicyInfoView) : IPatternPolicyInfoPresenter {

    private val model: IPatternModel = PatternModelImpl()

    override fun getPolicyInfo(policyId: Int) {

        view.showLoading()

        model.getPoliciesById(policyId, object : OnDataListener<PatternPolicyInfoBean> {
            override fun success(response: PatternPolicyInfoBean?) {

                // A null body counts as no data rather than a failure, so showEmpty is used and
                // refreshPolicyInfo never receives null.
                if (response == null) {
                    view.showEmpty()
                    return
                }

                view.refreshPolicyInfo(response)
                view.showContent()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message is replaced with an empty string before it reaches the view.
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
