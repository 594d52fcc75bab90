/*
 * Loads every organization and follows or unfollows one by its orgId.
 */
package com.torvadex.message.presenter

interface IMessageOrganizationPresenter {

    fun getAllOrganization()

    fun followOrganization(orgId: String)

    fun cancelFollowOrganization(orgId: String)
}
