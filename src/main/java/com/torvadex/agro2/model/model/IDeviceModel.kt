/*
 * Callback contract for device requests. Every method except getAllMonitorByBase targets one
 * device by its serial number. Each method hands its outcome to the OnDataListener passed last
 * instead of returning it. Calls that only act on a device report Any, while queries are typed to
 * their result bean.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.device.CommonCtrlDeviceInfoBean
import com.torvadex.agro2.model.back.device.CommonMonitorInfoEntity
import com.torvadex.agro2.model.back.device.CommonMonitorSelectBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 设备（监控、控制设备）
 */
interface IDeviceModel {
    fun opeCtrDevice(serialNum: String, cmd: Int, passNum: Int, type: Int, listener: OnDataListener<Any>)
    fun getCtrlItemStatus(serialNum: String, passNum: Int, type: Int, listener: OnDataListener<Any>)
    fun getMonitorInfo(serialNum: String, listener: OnDataListener<CommonMonitorInfoEntity>)
    fun resetDevice(serialNum: String, listener: OnDataListener<Any>)
    fun setCtrlBuzzer(serialNum: String, isOpen: Boolean, listener: OnDataListener<Any>)
    fun setControlMode(serialNum: String, isAuto: Boolean, listener: OnDataListener<Any>)
    fun getCtrlDeviceInfo(serialNum: String, deviceName: String, listener: OnDataListener<CommonCtrlDeviceInfoBean>)
    fun getAllMonitorByBase(listener: OnDataListener<List<CommonMonitorSelectBean>>)
}
