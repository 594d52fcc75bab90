package com.torvadex.agro2.model.back.job

/**
 * 用户的当日作业
 */
class CommonJobsListUserBean
