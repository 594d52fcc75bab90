package com.torvadex.agro2.model.back.ent

/**
 * 企业信息
 */
class CommonEntInfoBean
