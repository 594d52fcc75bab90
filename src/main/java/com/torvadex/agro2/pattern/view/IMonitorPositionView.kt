/*
 * Declares the position screen's callbacks for a loading state, for a camera connection entity
 * that may be null, and for a failed login.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity

/**
 * 获取捕捉点位置页：拿到摄像头连接信息后登录摄像头，失败时关闭页面。
 */
interface IMonitorPositionView : IBaseView {

    fun showLoading()

    fun dismissLoading()

    fun loadingConnection(entity: CommonMonitorInfoEntity?)

    fun loginFail()
}
