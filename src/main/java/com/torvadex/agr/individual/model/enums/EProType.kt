/*
 * Product types, each with an integer code and an id string, which is empty for Common.
 */
package com.torvadex.agr.individual.model.enums

enum class EProType (val type: Int, val ids : String) {
    /**
     * 通用
     */
    Common(1,""),

    /**
     * 橡胶
     */
    Rubber(2,"070001000100");
}
