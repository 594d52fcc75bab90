/*
 * Three app ID constants, each carrying its ID string in id.
 */
package com.torvadex.agro2.tool.enums

enum class EAppId(val id: String) {

    ///公司
    COMPANY("YOUR_COMPANY_APP_ID"),
    ///个人
    INDIVIDUAL("YOUR_INDIVIDUAL_APP_ID"),
    ///谈论
    CHAT("YOUR_CHAT_APP_ID")
}
