/*
 * Declares a single request: load all experts for the given orgId.
 */
package com.torvadex.message.presenter

interface IMessageExpertListPresenter {

    fun getAllExpertByOrgId(orgId: String)

}
