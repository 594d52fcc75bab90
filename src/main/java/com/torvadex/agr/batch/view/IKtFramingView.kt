/*
 * View contract that receives one date string and four separate FramingInfoEntity lists in a
 * single call, and has two calls to open and clean its refresh view.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.adapter.entity.FramingInfoEntity
import com.torvadex.agro2.common.base.IBaseView

import java.util.ArrayList

interface IKtFramingView : IBaseView {
    fun updateInitData(date: String, list1: ArrayList<FramingInfoEntity>, list2: ArrayList<FramingInfoEntity>, list3: ArrayList<FramingInfoEntity>, list4: ArrayList<FramingInfoEntity>)
    fun openRefreshView()
    fun cleanRefreshView()
}
