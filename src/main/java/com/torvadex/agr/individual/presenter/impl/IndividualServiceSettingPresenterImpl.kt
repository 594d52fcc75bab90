/*
 * Turns the user's alert settings for one position into one display row per monitored element,
 * then sends each switch, checkbox and hour change back to the server. getAllNoticeSetByUser must
 * run first, because it fills dataList, and every row position the view passes later is an index
 * into that list. The switch and hour handlers send one request per level. They count the answers
 * and only finish the dialog once every answer has come back. A row's shared hours and overall
 * flag change only when every level request succeeds, while each level's own mode bits change as
 * soon as its own request succeeds.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.adapter.entity.ServiceSettingEntity
import com.torvadex.agr.individual.adapter.entity.ServiceSettingSubEntity
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualServiceSettingBean
import com.torvadex.agr.individual.model.enums.EMonitoringElement
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualServiceSettingPresenter
import com.torvadex.agr.individual.view.IIndividualServiceSettingView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualServiceSettingPresenterImpl(
    private val _posId: String,
    private val _initElement: Int,
    private val view: IIndividualServiceSettingView
) : IIndividualServiceSettingPresenter {
    /**
     * The order here sets the row order on screen. An element that comes back from the server but
     * is missing from this array gets no row at all.
     */
    private val elementList = arrayOf<Int>(
        EMonitoringElement.Rain,
        EMonitoringElement.Temperature,
        EMonitoringElement.Wind,
        EMonitoringElement.Vis,
        EMonitoringElement.Radar,
        EMonitoringElement.Lightning,
        EMonitoringElement.Hail,
        EMonitoringElement.TW,
        EMonitoringElement.HR,
        EMonitoringElement.STI,
        EMonitoringElement.M,
        EMonitoringElement.TVS,
        EMonitoringElement.TyphoonSingle,
        EMonitoringElement.RainstormSingle,
        EMonitoringElement.ColdWaveSingle,
        EMonitoringElement.GaleSingle,
        EMonitoringElement.HighTemperatureSingle,
        EMonitoringElement.DrySingle,
        EMonitoringElement.FrostSingle,
        EMonitoringElement.FogSingle,
        EMonitoringElement.ThunderStormsSingle,
        EMonitoringElement.ColdSingle
    )
    private val model: IIndividualModel = IndividualModelImpl()
    /**
     * Row models shared with the view and rebuilt on each load. Each row position the handlers
     * receive indexes into this list.
     */
    private val dataList: MutableList<ServiceSettingEntity> = mutableListOf()

    override fun getAllNoticeSetByUser() {
        view.showLoading()
        model.getAllNoticeSetByUser(_posId, object : OnDataListener<ArrayList<IndividualServiceSettingBean>> {

            override fun success(response: ArrayList<IndividualServiceSettingBean>?) {
                // A null response is treated like an empty list, so the view ends up showing its
                // empty state.
                setServiceSettingNetData(response ?: arrayListOf())
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    /**
     * Only a completely empty response shows the empty state. A non-empty response that matches no
     * element in elementList still calls showContent, but with an empty list.
     */
    private fun setServiceSettingNetData(response: ArrayList<IndividualServiceSettingBean>) {
        dataList.clear()
        if (response.isNotEmpty()) {
            for (i in elementList.indices) {
                val serviceSet = ArrayList<IndividualServiceSettingBean>()
                response.forEach {
                    if (it.Element == elementList[i])
                        serviceSet.add(it)
                }
                if (serviceSet.isNotEmpty()) {
                    // Levels are sorted ascending, so the row's start and end hour come from its
                    // lowest level.
                    serviceSet.sortBy {
                        it.Level
                    }
                    val settingEntity = ServiceSettingEntity()
                    settingEntity.titleName = EMonitoringElement.getName(elementList[i])
                    settingEntity.element = elementList[i]
                    settingEntity.startHour = serviceSet[0].StHour
                    settingEntity.endHour = serviceSet[0].EndHour
                    settingEntity.levelList = arrayListOf()
                    var total = false
                    serviceSet.forEach {
                        val sub = ServiceSettingSubEntity()
                        sub.level = it.Level
                        // The row counts as switched on if any of its levels has a non-zero mode.
                        if (it.Mode > 0) {
                            total = true
                        }

                        // mode 的低三位二进制转为字符数组
                        var model = "000" + Integer.toBinaryString(it.Mode)
                        // Keeps the last three binary digits, with the highest bit first. For
                        // example, Mode 5 gives "000101", which becomes "101", and Mode 9 gives
                        // "0001001", which becomes "001".
                        model = model.substring(model.length - 3)
                        sub.model = model.toCharArray()
                        settingEntity.levelList.add(sub)
                    }
                    settingEntity.bTotal = total
                    dataList.add(settingEntity)
                }
            }

            view.showContent()
            view.showInitNetView(dataList)
        } else {
            view.showEmpty()
        }
    }

    /**
     * The switch sends one request per level and counts the replies. The dialog closes and the
     * view refreshes once the success and failure counts together equal the number of levels.
     */
    override fun setSwitchChange(position: Int, b: Boolean) {
        val parentEntity = dataList[position]//当前数据
        if (b) {//打开开关
            view.showDialog()

            val levelSize = parentEntity.levelList.size
            var surePosition = 0
            var failPosition = 0
            var message = ""
            parentEntity.levelList.forEach {
                // Turning a row on sends mode 1 with a fixed window of hours 8 to 22 for every
                // level.
                model.setAlertByUser(_posId, parentEntity.element, it.level, 1, 8, 22,
                    object : OnDataListener<Any> {
                        override fun success(response: Any?) {
                            surePosition++

                            it.model = "001".toCharArray()

                            if (surePosition + failPosition == levelSize) {
                                view.dismissDialog()
                                if (failPosition == 0) {//得到全部请求成功后 更新界面
                                    parentEntity.startHour = 8
                                    parentEntity.endHour = 22
                                    parentEntity.bTotal = true
                                    view.updateView(position, parentEntity)
                                } else {//部分失败  重新加载界面
                                    view.updateView(position, parentEntity)
                                    // On a partial failure, only the message from the most recent
                                    // failed request is shown, with "0 " in front of it.
                                    view.showToast("0 $message")
                                }
                            }
                        }

                        override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                            failPosition++
                            message = "$errCode ${msg ?: ""}"

                            if (surePosition + failPosition == levelSize) {
                                view.dismissDialog()
                                view.updateView(position, parentEntity)
                                view.showToast("0 $message")
                            }
                        }
                    })
            }


        } else {//关闭开关
            view.showDialog()
            val levelSize = parentEntity.levelList.size
            var surePosition = 0
            var failPosition = 0
            var message = ""
            parentEntity.levelList.forEach {
                // Turning a row off sends a cancel request for each level. A successful cancel
                // clears that level's bits to "000".
                model.cancelAlertByUser(_posId, parentEntity.element, it.level,
                    object : OnDataListener<Any> {
                        override fun success(response: Any?) {
                            surePosition++
                            it.model = "000".toCharArray()
                            if (surePosition + failPosition == levelSize) {
                                view.dismissDialog()
                                if (failPosition == 0) {//全部通过 更新界面
                                    // Even when a row is switched off, its stored hours are reset
                                    // to 8 to 22.
                                    parentEntity.startHour = 8
                                    parentEntity.endHour = 22
                                    parentEntity.bTotal = false
                                    view.updateView(position, parentEntity)
                                } else {
                                    view.updateView(position, parentEntity)
                                    view.showToast("0 $message")
                                }
                            }
                        }

                        override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                            failPosition++
                            message = "$errCode ${msg ?: ""}"
                            if (surePosition + failPosition == levelSize) {
                                view.dismissDialog()
                                view.updateView(position, parentEntity)
                                view.showToast("0 $message")
                            }
                        }
                    })
            }
        }

    }

    /**
     * Sends one request carrying the new bits for a single level and keeps the row's current
     * hours. The local bits are replaced only if the request succeeds.
     */
    override fun setCheckBoxChange(position: Int, subPosition: Int, modelChar: CharArray) {
        val parentEntity = dataList[position]//当前数据
        val subEntity = parentEntity.levelList[subPosition]
        view.showDialog()
        model.setAlertByUser(_posId, parentEntity.element, subEntity.level, getCharModelValue(modelChar), parentEntity.startHour, parentEntity.endHour,
            object : OnDataListener<Any> {
                override fun success(response: Any?) {
                    view.dismissDialog()
                    parentEntity.levelList[subPosition].model = modelChar
                    view.updateView(position, parentEntity)
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.dismissDialog()
                    // On failure the view is refreshed with the unchanged entity, so the checkbox
                    // goes back to its stored state.
                    view.updateView(position, parentEntity)
                    view.showToast("$errCode ${msg ?: ""}")
                }
            })

    }

    /**
     * Every level is resent with its current mode bits and the new hours. The row stores the new
     * hours only if every request succeeds.
     */
    override fun setHourChange(position: Int, startHour: Int, endHour: Int) {
        view.showDialog()
        val parentEntity = dataList[position]
        val levelSize = parentEntity.levelList.size
        var surePosition = 0
        var failPosition = 0
        var message = ""

        parentEntity.levelList.forEach {
            model.setAlertByUser(_posId, parentEntity.element, it.level, getCharModelValue(it.model), startHour, endHour,
                object : OnDataListener<Any> {
                    override fun success(response: Any?) {
                        surePosition++
                        if (surePosition + failPosition == levelSize) {
                            view.dismissDialog()
                            if (failPosition == 0) {
                                parentEntity.startHour = startHour
                                parentEntity.endHour = endHour
                                view.updateView(position, parentEntity)
                            } else {
                                view.updateView(position, parentEntity)
                                view.showToast("0 $message")
                            }
                        }
                    }

                    override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                        failPosition++
                        message = "$errCode ${msg ?: ""}"
                        if (surePosition + failPosition == levelSize) {
                            view.dismissDialog()
                            view.updateView(position, parentEntity)
                            view.showToast("0 $message")
                        }
                    }
                })
        }

    }

    /**
     * This reverses the binary conversion in setServiceSettingNetData. Index 0 is worth 4, index 1
     * is worth 2 and index 2 is worth 1, so "101" gives 5. The array must hold at least three
     * characters.
     */
    private fun getCharModelValue(model: CharArray): Int {
        var value = 0

        if (model[0].toString() == "1") value += 4
        if (model[1].toString() == "1") value += 2
        if (model[2].toString() == "1") value += 1

        return value
    }
}
