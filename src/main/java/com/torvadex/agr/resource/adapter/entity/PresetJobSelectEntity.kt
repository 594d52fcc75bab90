/*
 * Holds one row of a preset-job picker list. getItemType returns the type field, so the adapter
 * chooses TYPE_CONTENT (0) or TYPE_ADD (1) per row.
 */
package com.torvadex.agr.resource.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class PresetJobSelectEntity : MultiItemEntity {

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_ADD = 1
    }

    var isCheck = false

    var type = 0

    var icon: String = ""

    var name: String = ""

    var subName: String = ""

    var subName2: String = ""

    /**
     * Defaults to a fresh Object, so readers must cast to the real ID type.
     */
    var ID: Any = Any()

    override fun getItemType(): Int {
        return type
    }
}
