package com.torvadex.agro2.model.back.ent

/**
 * 基地信息
 */
class CommonBaseInfoBean
