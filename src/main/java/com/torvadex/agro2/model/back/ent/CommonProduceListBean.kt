package com.torvadex.agro2.model.back.ent

/**
 * 产品列表项
 */
class CommonProduceListBean
