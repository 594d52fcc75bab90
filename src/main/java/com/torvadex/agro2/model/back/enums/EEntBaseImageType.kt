/*
 * Defines image types by integer code, with display kinds 0 to 3 and request kinds from 10 up, and
 * maps a code back to its entry.
 */
package com.torvadex.agro2.model.back.enums

enum class EEntBaseImageType constructor(val type: Int) {

    ERROR(-1),

    /** 企业介绍类型（图片、视频）  */
    TYPE_ENT(0),

    /** 基地介绍的类型  */
    TYPE_BASE(1),

    /** 产品介绍的类型  */
    TYPE_PRODUCT(2),

    /** 资质类型  */
    TYPE_APTITUDE(3),

    //////////////////////////////下面为请求使用////////////////////////////////

    /** 营业执照类型  */
    REQUEST_TYPE_BL(10),

    /**
     * 企业介绍类型
     */
    REQUEST_TYPE_ENT(11),

    /**
     * 资质类型
     */
    REQUEST_TYPE_APTITUDE(13);

    companion object {

        /**
         * Checks each code in declaration order and returns ERROR for anything unmatched. The
         * codes are not contiguous: 12 has no entry, so getEnum(12) gives ERROR, as does -1.
         */
        fun getEnum(type: Int): EEntBaseImageType {

            if (type == TYPE_ENT.type) {

                return TYPE_ENT
            } else if (type == TYPE_BASE.type) {

                return TYPE_BASE
            } else if (type == TYPE_PRODUCT.type) {

                return TYPE_PRODUCT
            } else if (type == TYPE_APTITUDE.type) {

                return TYPE_APTITUDE
            } else if (type == REQUEST_TYPE_BL.type) {

                return REQUEST_TYPE_BL
            } else if (type == REQUEST_TYPE_ENT.type) {

                return REQUEST_TYPE_ENT
            } else if (type == REQUEST_TYPE_APTITUDE.type) {

                return REQUEST_TYPE_APTITUDE
            } else {

                return ERROR
            }


        }
    }
}
