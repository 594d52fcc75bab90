package com.torvadex.agro2.common.event

/**
 * 页面间的通知（EventBus）：router 为发出通知的页面路由或通知名，type 为类型，json 为附带的数据
 */
class EventMessage(val router: String, val type: Int, val json: String)
