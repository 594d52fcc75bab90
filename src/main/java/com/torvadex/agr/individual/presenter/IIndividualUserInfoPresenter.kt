/*
 * Presenter actions that update the user's icon or name.
 */
package com.torvadex.agr.individual.presenter

interface IIndividualUserInfoPresenter {

    fun updateUserIcon(icon:String)

    fun updateUserName(name:String)
}
