package com.torvadex.agro2.model.back.trace

/**
 * 追溯信息
 */
class CommonTranceInfoBean
