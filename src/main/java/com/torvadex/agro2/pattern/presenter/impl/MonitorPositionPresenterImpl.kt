/*
 * Fetches a monitor's info by serial number through the device model and hands it to the view to
 * start a connection. On failure it shows an error toast and then calls loginFail.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity
import com.torvadex.agro2.model.model.IDeviceModel
import com.torvadex.agro2.model.model.impl.DeviceModelImpl
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.presenter.IMonitorPositionPresenter
import com.torvadex.agro2.pattern.view.IMonitorPositionView

class MonitorPositionPresenterImpl(private val positionView: IMonitorPositionView) :
    IMonitorPositionPresenter {

    /**
     * The model is created per presenter and exposed as a public property.
     */
    val model: IDeviceModel = DeviceModelImpl()

    /**
     * 登录监控硬件
     */
    override fun getMonitorInfo(serialNum: String) {
        positionView.showLoading()
        model.getMonitorInfo(serialNum, object : OnDataListener<CommonMonitorInfoEntity> {
            override fun success(response: CommonMonitorInfoEntity?) {
                // The response is passed as is, so loadingConnection may receive null.
                positionView.loadingConnection(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The toast comes before loginFail, so the error text appears before the view
                // handles the failed login.
                positionView.showToast("错误代码：$errCode" + "\n" + "描述：$msg")
                positionView.loginFail()
            }

        })
    }
}
