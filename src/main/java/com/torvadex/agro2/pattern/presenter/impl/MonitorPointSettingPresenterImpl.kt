/*
 * Presents a capture point's settings as four labeled rows and sends the point's write requests.
 * When the point already exists, the rows are filled from data fetched through the pattern model;
 * otherwise they are built locally with fixed default text. The initialize, adjust and stop calls
 * all follow the same pattern. They show loading first and dismiss it in both callbacks, show a
 * toast with the error code and message on failure, and call actionSure after a success toast.
 */
package com.torvadex.agro2.pattern.presenter.impl

import android.text.TextUtils

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointSettingEntity
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IMonitorPointSettingPresenter
import com.torvadex.agro2.pattern.view.IMonitorPointSettingView

class MonitorPointSettingPresenterImpl(private val view: IMonitorPointSettingView) :
    IMonitorPointSettingPresenter {

    /**
     * One model instance per presenter, and every request in this class goes through it.
     */
    private val model: IPatternModel = PatternModelImpl()

    /**
     * isSet chooses the branch: true fetches the point by capID, and false builds unset defaults
     * locally without any request.
     */
    override fun getSpeifyCapture(capID: String, isSet: Boolean) {
        if (isSet) {
            view.showLoading()
            model.getSpeifyCapture(capID, object : OnDataListener<CommonMonitorPointSettingBean> {
                override fun success(response: CommonMonitorPointSettingBean?) {
                    view.dismissLoading()
                    // If the response is null, this list stays empty, yet refreshPointView is
                    // still called with the empty list and the null response.
                    val list = mutableListOf<MonitorPointSettingEntity>()
                    response?.let {
                        val alias = MonitorPointSettingEntity()
                        alias.name = "别名"
                        // An empty or null alias falls back to a fixed placeholder label instead
                        // of showing a blank row.
                        alias.subName = if (TextUtils.isEmpty(it.alias)) "未命名" else it.alias
                        alias.itemType = 0

                        val batch = MonitorPointSettingEntity()
                        batch.name = "绑定批次"
                        // The unit name and crop name are joined with two spaces. For example, "A"
                        // and "B" give "A  B", and an empty unit with crop "B" gives "  B" with
                        // leading spaces. Both empty give "".
                        batch.subName = (if (TextUtils.isEmpty(it.unitName)) "" else it.unitName) +
                                (if (TextUtils.isEmpty(it.cropName)) "" else "  ${it.cropName}")
                        batch.itemType = 1

                        val device = MonitorPointSettingEntity()
                        device.name = "绑定设备"
                        // Unlike alias and batch, monitor is copied without any empty check.
                        device.subName = it.monitor
                        device.itemType = 2

                        val position = MonitorPointSettingEntity()
                        position.name = "设定位置"
                        // The position row shows fixed text whatever the response holds.
                        position.subName = "已设定"
                        position.itemType = 3

                        // The rows are added in itemType order 0 to 3, so a row's index matches
                        // its itemType.
                        list.add(alias)
                        list.add(batch)
                        list.add(device)
                        list.add(position)
                    }
                    view.refreshPointView(list, response)
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.dismissLoading()
                    view.showToast("错误代码：$errCode" + "\n" + "描述：$msg")
                }
            })
        } else {
            // A freshly constructed bean is passed, so in this branch the view always gets a
            // non-null bean, unlike the fetched branch.
            val info = CommonMonitorPointSettingBean()

            val list = mutableListOf<MonitorPointSettingEntity>()
            val alias = MonitorPointSettingEntity()
            alias.name = "别名"
            alias.subName = "未命名"
            alias.itemType = 0

            val batch = MonitorPointSettingEntity()
            batch.name = "绑定批次"
            batch.subName = "未绑定"
            batch.itemType = 1

            val device = MonitorPointSettingEntity()
            device.name = "绑定设备"
            device.subName = "未绑定"
            device.itemType = 2

            val position = MonitorPointSettingEntity()
            position.name = "设定位置"
            position.subName = "未设定"
            position.itemType = 3

            list.add(alias)
            list.add(batch)
            list.add(device)
            list.add(position)

            // No loading indicator was shown in this branch, so none is dismissed.
            view.refreshPointView(list, info)
        }

    }

    /**
     * Forwards every argument unchanged to the model. On success it shows a toast and then calls
     * actionSure, and on failure the view stays open with an error toast.
     */
    override fun setCaptureParaByInitialize(
        orderID: String,
        serialNum: String,
        batchID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int
    ) {
        view.showLoading()
        model.setCaptureParaByInitialize(
            orderID,
            serialNum,
            batchID,
            alias,
            x_Angle,
            y_Angle,
            zoom,
            object : OnDataListener<Any> {
                override fun success(response: Any?) {
                    view.dismissLoading()
                    view.showToast("设置成功")
                    view.actionSure()
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.dismissLoading()
                    view.showToast("错误代码：$errCode" + "\n" + "描述：$msg")
                }
            })
    }

    /**
     * Works like setCaptureParaByInitialize, but it identifies the point by capID and sends only
     * the alias, angles and zoom.
     */
    override fun adjustCapturePosition(
        capID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int
    ) {
        view.showLoading()
        model.adjustCapturePosition(capID, alias, x_Angle, y_Angle, zoom,
            object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                view.dismissLoading()
                view.showToast("设置成功")
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode" + "\n" + "描述：$msg")
            }
        })
    }

    /**
     * After a successful stop, the view gets a stop-specific toast and then actionSure, the same
     * closing step the write calls use.
     */
    override fun stopCapture(capID: String) {
        view.showLoading()
        model.stopCapture(capID, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissLoading()
                view.showToast("已停止采集点")
                view.actionSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode" + "\n" + "描述：$msg")
            }

        })
    }

}
