/*
 * Enumerates description kinds by integer code and converts a code back to its entry.
 */
package com.torvadex.agro2.model.back.enums

/**
 * 介绍的类型
 */
enum class EDescriptionType constructor(val type: Int) {

    /**
     * 错误类型
     */
    ERROR(-1),

    /**
     * 企业介绍
     */
    DESC_ENT(0),

    /**
     * 基地介绍
     */
    DESC_BASE(1),

    /**
     * 产品介绍
     */
    DESC_PRODUCT(2),

    /**
     * 承诺类型
     */
    DESC_PROMISE(3);

    companion object {

        /**
         * Compares the code with each entry's type in turn, and any unmatched value, including -1
         * itself, falls through to ERROR. For example, 2 gives DESC_PRODUCT and 7 gives ERROR.
         */
        fun getDescriptionEnum(type: Int): EDescriptionType {

            if (type == DESC_ENT.type) {

                return DESC_ENT
            } else if (type == DESC_BASE.type) {

                return DESC_BASE
            } else if (type == DESC_PRODUCT.type) {

                return DESC_PRODUCT
            } else if (type == DESC_PROMISE.type) {

                return DESC_PROMISE
            }

            return ERROR
        }
    }
}
