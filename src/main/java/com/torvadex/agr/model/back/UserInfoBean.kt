package com.torvadex.agr.model.back

/**
 * 当前登录用户（User/GetUserInfo 的 result）；MainActivity 存入偏好 UserID/UserTel/UserName/UserIcon。
 */
class UserInfoBean {
    /**
     * Empty-string defaults keep these fields non-null when the response omits them.
     */
    var userID: String = ""
    var phone: String = ""
    var name: String = ""
    // 头像路径（DataConfig.getBaseResUrlPrefix() + icon）
    var icon: String = ""
}
