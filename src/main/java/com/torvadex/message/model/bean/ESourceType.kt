package com.torvadex.message.model.bean

/**
 * type is the integer code for each member; codes must stay unique since lookups by code depend on
 * them.
 */
public enum class ESourceType(val type: Int) {

    /**
     * 消息类型
     */

    /*
    普通
     */
    Ordinary(0),

    /*
    阈值
     */
    Threshold(1),

    /*
    告警
     */
    DeviceFault(2),

    /*
    公告
     */
    Notice(3),

    /*
    作业
     */
    JobScheduling(4),

    /*
    交费通知
     */
    PayNotice(5),

    /*
    广告
     */
    AD(6),

    /*
    巡检
     */
    AlertSingle(7),
    AlertInfo(8),
    /**
     * All uses the next free code and stands for every type rather than a single one.
     */
    All(9)

}
