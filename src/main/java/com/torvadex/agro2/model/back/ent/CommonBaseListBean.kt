package com.torvadex.agro2.model.back.ent

/**
 * 基地列表项
 */
class CommonBaseListBean
