package com.torvadex.agro2.model.back.job

/**
 * 作业计划
 */
class CommonJobInfoBean
