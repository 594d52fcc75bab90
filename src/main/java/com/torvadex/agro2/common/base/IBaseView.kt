/*
 * Common view contract; BaseActivity and BaseFragment both implement showToast with
 * TorvadexToast.TextToast.
 */
package com.torvadex.agro2.common.base

/**
 * 所有页面的视图接口
 */
interface IBaseView {
    fun showToast(msg: String?)
}
