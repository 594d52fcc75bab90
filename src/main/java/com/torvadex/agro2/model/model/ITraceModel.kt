/*
 * Declares traceability-record, detection-report and report-page operations, each delivering its
 * result to an OnDataListener. Reports are addressed by Int repID and their pages by Int pageID,
 * while trace records use a String num.
 */
package com.torvadex.agro2.model.model

import com.torvadex.agro2.model.back.trace.CommonDetectionInfoBean
import com.torvadex.agro2.model.back.trace.CommonDetectionListBean
import com.torvadex.agro2.model.back.trace.CommonTranceInfoBean
import com.torvadex.agro2.model.back.trace.CommonTranceTitleBean
import com.torvadex.agro2.model.retrofit.OnDataListener

interface ITraceModel {

    /**
     * traceability is passed as a raw Int, with no enum limiting its values.
     */
    fun getSpeifyRetrospective(num: String, traceability: Int, listener: OnDataListener<CommonTranceInfoBean>)

    fun updateMasterImage(num: String, imgID: Int, listener: OnDataListener<Any>)

    fun getAllReportListByBase(listener:OnDataListener<List<CommonDetectionListBean>>)

    fun getSepcifyReport(repID:Int,listener: OnDataListener<CommonDetectionInfoBean>)

    /**
     * Takes a String opeID, not a report or trace id.
     */
    fun geneRetrospectiveInfo(opeID:String,listener: OnDataListener<Any>)

    fun createReport(reportName: String,listener:OnDataListener<Any>)

    fun updateReportName(repID:Int,reportName: String,listener:OnDataListener<Any>)

    fun addPageByReport(repID:Int,pageImg: String,listener:OnDataListener<Any>)

    /**
     * Takes only the page id; movePosition below also takes a target index.
     */
    fun movePageByReport(repID:Int,pageID:Int,listener:OnDataListener<Any>)

    fun movePosition(repID:Int,pageID:Int,index:Int,listener:OnDataListener<Any>)


    /**
     * Attaches a promise to a trace record by its Int id, matching the Int pID used for promises
     * in IEntBaseModel.
     */
    fun updatePromise(num: String,promiseID:Int,listener:OnDataListener<Any>)

    //防伪查询
    fun getPickListByBase(isRet:Boolean,pageNum:Int,pageSize:Int,listener: OnDataListener<List<CommonTranceTitleBean>>)
}
