package com.torvadex.agro2.model.back.device

/**
 * 控制设备信息
 */
class CommonCtrlDeviceInfoBean
