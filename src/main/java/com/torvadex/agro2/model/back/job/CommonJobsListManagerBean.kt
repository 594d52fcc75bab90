package com.torvadex.agro2.model.back.job

/**
 * 管理者的当日作业
 */
class CommonJobsListManagerBean
