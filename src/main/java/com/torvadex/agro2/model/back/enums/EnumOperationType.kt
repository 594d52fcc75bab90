/*
 * Codes 2, 3 and 4 map to the fertilising, spraying and picking labels; getStatueDes returns "其他"
 * for any other code, for example 1.
 */
package com.torvadex.agro2.model.back.enums

/**
 * 生产操作类型（生产履历、作业内容的 OpeType）
 */
enum class EnumOperationType(val type: Int) {

    FERTILIZE(2),

    PESTICIDE(3),

    PICK(4);

    companion object {

        /**
         * Lets Java call it statically, without going through Companion.
         */
        @JvmStatic
        fun getStatueDes(type: Int): String {

            return if (type == FERTILIZE.type)
                "施肥"

            else if (type == PESTICIDE.type)
                "打药"

            else if (type == PICK.type)
                "采摘"

            else
                "其他"

        }
    }
}
