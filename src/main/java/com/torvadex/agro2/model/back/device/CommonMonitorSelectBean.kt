package com.torvadex.agro2.model.back.device

/**
 * 基地的监控设备
 */
class CommonMonitorSelectBean
