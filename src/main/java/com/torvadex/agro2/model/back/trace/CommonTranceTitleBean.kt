package com.torvadex.agro2.model.back.trace

/**
 * 追溯报告
 */
class CommonTranceTitleBean
