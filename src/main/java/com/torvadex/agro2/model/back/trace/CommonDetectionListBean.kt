package com.torvadex.agro2.model.back.trace

/**
 * 检测列表项
 */
class CommonDetectionListBean
