/*
 * Holds shared compile-time constants, reachable through the companion object without an instance.
 */
package com.torvadex.agro2.model

class DataConstant {

    companion object {

        const val Guid_Empty = "00000000-0000-0000-0000-000000000000"
    }

}
