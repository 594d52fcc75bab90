/*
 * Declares the presenter action that changes a password from old to new.
 */
package com.torvadex.agro2.index.presenter

interface IModifyPasswordPresenter
{
    /**
     * 修改密码
     */
    fun modifyPassword(oldPass: String, newPass: String, phoneCode: String)
}
