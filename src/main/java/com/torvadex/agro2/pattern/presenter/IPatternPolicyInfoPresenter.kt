/*
 * Declares one request for a policy-info detail by integer id.
 */
package com.torvadex.agro2.pattern.presenter

interface IPatternPolicyInfoPresenter {

    fun getPolicyInfo(infoId: Int)
}
