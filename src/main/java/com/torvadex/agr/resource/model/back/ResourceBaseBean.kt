package com.torvadex.agr.resource.model.back

/**
 * 功能描述：资源基类（返回）
 */
class ResourceBaseBean {
    /**
     * Every field has a non-null default ("" or false), so an instance built without data still
     * holds empty values rather than nulls.
     */
    var ResID: String = ""//资源唯一编号
    var type: Int = 0//资源类型
    var PID: String = ""//品种编号
    var Name: String = ""//名称
    var CommonDesc: String = ""//通用描述
    var Manufacturer: String = ""//厂家
    var isDue: Boolean = false//是否到期
    var IsReadOnly: Boolean = false//是否只读(不能修改)
}
