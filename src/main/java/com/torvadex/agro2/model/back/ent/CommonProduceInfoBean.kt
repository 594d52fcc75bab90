package com.torvadex.agro2.model.back.ent

/**
 * 产品详情
 */
class CommonProduceInfoBean
