package com.torvadex.agro2.model.back.base

/**
 * 企业、基地、产品的图片
 */
class CommonImageInfoBean
