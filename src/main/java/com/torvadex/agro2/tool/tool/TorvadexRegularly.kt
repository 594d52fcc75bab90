package com.torvadex.agro2.tool.tool

import java.util.regex.Pattern

/**
 * 输入校验（手机号、验证码、姓名）
 */
object TorvadexRegularly {

    /**
     * 11位手机号
     */
    fun isPhone(phone: String?): Boolean = phone != null && Pattern.matches("^1\\d{10}$", phone)

    /**
     * 4到6位数字验证码
     */
    fun isVerCode(code: String?): Boolean = code != null && Pattern.matches("^\\d{4,6}$", code)

    /**
     * 2到20位中文、字母或点号组成的姓名
     */
    fun isActuaName(name: String?): Boolean = name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z·.]{2,20}$", name)
}
