package com.torvadex.agro2.model.back.job

/**
 * 当日作业详情
 */
class CommonJobsInfoBean {

    /**
     * 作业记录：即 CommonJobNoteInfoBean.RecordsInfo
     */
    class RecordsInfo : CommonJobNoteInfoBean.RecordsInfo()
}
