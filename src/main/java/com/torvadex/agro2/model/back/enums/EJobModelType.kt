/*
 * Names the two job modes by code and maps a mode, or its code, to display text.
 */
package com.torvadex.agro2.model.back.enums

enum class EJobModelType(val type: Int) {

    DISPATCH(0),

    AUTO(9);

    companion object {

        fun getStatueDes(eType: EJobModelType): String {

            val type = eType.type

            return if (type == DISPATCH.type)
                "调度模式"

            else if (type == AUTO.type)
                "自主模式 "

            else
                "未知模式"

        }

        /**
         * Only 0 and 9 are recognized, and any other code, such as 1, gets the fallback text; the
         * enum overload above uses the same chain.
         */
        fun getStatueDes(type: Int): String {

            return if (type == DISPATCH.type)
                "调度模式"

            else if (type == AUTO.type)
                "自主模式 "

            else
                "未知模式"

        }
    }
}
