package com.torvadex.agr.individual.adapter.entity

class ServiceSettingSubEntity {
    var level:Int=0//0:默认，1：蓝色，2：黄色，3：橙色，4：红色
    /**
     * Always three chars, each '0' or '1', since the adapter reads indexes 0 to 2 directly.
     */
    var model:CharArray = charArrayOf('0','0','0')//[0]:phone, [1]:sms, [2]:system
}
