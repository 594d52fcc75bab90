/*
 * Holds one row of a resource picker list. The adapter reads the type field through getItemType to
 * choose TYPE_CONTENT (0) or TYPE_ADD (1).
 */
package com.torvadex.agr.resource.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResourceSelectEntity : MultiItemEntity {

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_ADD = 1
    }

    var isCheck = false

    var type = 0

    var icon: String = ""

    /**名稱**/
    var name: String = ""

    var subName: String = ""

    var subName2: String = ""

    /**
     * Typed Any with a placeholder Object default, so any ID kind fits but reads need a cast.
     */
    var ID: Any = Any()

    override fun getItemType(): Int {
        return type
    }
}
