/*
 * Callback form of the work requests. Each method takes the same parameters as the HttpWorkManager
 * method of the same name, plus a trailing OnDataListener typed to that method's DataBack payload,
 * with Any where the manager returns Object. An implementation calls the listener with the result
 * or the failure instead of returning a Flowable.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.job.CommonJobInfoBean
import com.torvadex.agro2.model.back.job.CommonJobNoteInfoBean
import com.torvadex.agro2.model.back.job.CommonJobsInfoBean
import com.torvadex.agro2.model.back.job.CommonJobsListManagerBean
import com.torvadex.agro2.model.back.job.CommonJobsListUserBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * 作业（计划、当日作业、执行记录）
 */
interface IWorkModel {
    fun saveSchedule(bean: CommonJobInfoBean, unitIDs: List<String>, listener: OnDataListener<Any>)
    fun getDayWorkJobByUser(specifyDay: String, listener: OnDataListener<CommonJobsListUserBean>)
    fun getDayWorkDetail(schID: String, unitID: String, unitType: Int, listener: OnDataListener<CommonJobsInfoBean>)
    fun executeDayWork(schID: String, unitID: String, unitType: Int, batchIDs: List<String>, recoder: CommonJobsInfoBean.RecordsInfo, listener: OnDataListener<Any>)
    fun getDayWorkJobByManager(specifyDay: String, type: Int, listener: OnDataListener<CommonJobsListManagerBean>)
    fun getScheduleByTime(st: String, end: String, listener: OnDataListener<List<String>>)
    fun executeProduceBySelf(bean: CommonJobNoteInfoBean, listener: OnDataListener<Any>)
}
