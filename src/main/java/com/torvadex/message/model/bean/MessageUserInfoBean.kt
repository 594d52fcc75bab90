package com.torvadex.message.model.bean

class MessageUserInfoBean {
    /**
     * 数据关联信息id
     */
    var UserID: String = ""

    /**
     * 应用id
     */
    var AppID: String = ""
    // 他的名字
    var Name: String = ""
    // 他的头像
    var Icon: String = ""
    // 组织
    var OrgID: String = ""
    // 组织
    var OrgName: String = ""
    // 手机号
    var Tel: String = ""
}
