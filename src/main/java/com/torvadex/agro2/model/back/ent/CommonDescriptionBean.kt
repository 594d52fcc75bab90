package com.torvadex.agro2.model.back.ent

/**
 * 描述信息（type 为 EDescriptionType 的值）
 */
class CommonDescriptionBean(var type: Int = 0, var description: String? = null)
