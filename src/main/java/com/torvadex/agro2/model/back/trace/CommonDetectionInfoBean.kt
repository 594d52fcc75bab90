package com.torvadex.agro2.model.back.trace

/**
 * 检测详情
 */
class CommonDetectionInfoBean
