/*
 * Pairs each resource kind with an integer code and turns a code or a constant into a Chinese
 * display label.
 */
package com.torvadex.agro2.model.back.enums

enum class EResourceType(val type: Int) {


    PESTICIDE(1),
    FERTILIZER(2),
    FEED(3),
    SEED(4);


    companion object {
        /**
         * Any code outside 1 to 4, such as 0, gets the "未定义" label rather than an exception.
         */
        fun getTypeDes(type: Int): String {
            if (type == PESTICIDE.type) return "农药"

            if (type == FERTILIZER.type) return "化肥"

            if (type == FEED.type) return "饲料"

            if (type == SEED.type) return "种子"

            return "未定义"
        }

        /**
         * Reads the constant's code and checks it the same way as the Int overload.
         */
        fun getTypeDes(etype: EResourceType): String {
            val type = etype.type

            if (type == PESTICIDE.type) return "农药"

            if (type == FERTILIZER.type) return "化肥"

            if (type == FEED.type) return "饲料"

            if (type == SEED.type) return "种子"

            return "未定义"
        }
    }

}
