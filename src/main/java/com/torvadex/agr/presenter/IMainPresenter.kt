/*
 * Declares the single presenter action for loading the user's info.
 */
package com.torvadex.agr.presenter

interface IMainPresenter {
    fun getUserInfo()
}
