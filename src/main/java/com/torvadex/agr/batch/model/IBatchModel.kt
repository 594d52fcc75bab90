package com.torvadex.agr.batch.model

import com.torvadex.agr.batch.model.back.BatchJobInfoBean
import com.torvadex.agr.batch.model.back.BatchLogBean
import com.torvadex.agr.batch.model.back.BatchLogSaveBean
import com.torvadex.agr.batch.model.back.BatchPestsBean
import com.torvadex.agr.batch.model.back.BatchResumeBean
import com.torvadex.agr.batch.model.back.BatchSceneBean
import com.torvadex.agr.batch.model.back.BatchSuggestBean
import com.torvadex.agr.batch.model.back.BatchWorkNoteBean
import com.torvadex.agr.batch.model.back.VerifyByBaseBean
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * Every call is asynchronous: each method returns Unit and hands its result to the OnDataListener,
 * typed to the bean the call yields. Write calls (saveWorkLog, produceRecord) use
 * OnDataListener<Any>, so callers should not depend on the shape of that result. The paged queries
 * all take pageNum and pageSize in the same order, just before the listener. Environment data
 * comes in two forms: by product (posId) or by batch (unitID plus the isGreenHouse flag), and both
 * return BatchSceneBean. getSuggestByPest yields PestListInfo items. Those are inner-class
 * instances, so each one holds a reference to an enclosing BatchPestsBean.
 */
interface IBatchModel {

    /**
     * 获取作业单信息
     *
     * @param jobID 作业单ID
     * @param listener OnDataListener
     */
    fun getJobDetails(jobID: String, listener: OnDataListener<BatchJobInfoBean>)


    /**
     * 通过产品位置获取当前环境数据
     *
     * @param posId 位置ID
     * @param seedTime 种植时间
     * @param listener OnDataListener
     */
    fun getEvnDataByProduct(posId: String, seedTime: String, listener: OnDataListener<BatchSceneBean>)



    /**
     * 通过批次获取当前环境数据
     *
     * @param isGreenHouse 是否是农事单元（大田/箱体）
     * @param unitID farm_id ( 农事单元ID 可能为Gateway)
     * @param seedTime 种植时间
     * @param listener OnDataListener
     */
    fun getEvnDataByBatch(isGreenHouse: Boolean, unitID: String, seedTime: String, listener: OnDataListener<BatchSceneBean>)


    /**
     * 检测用户是否设置了生产标准和病害标准
     *
     * @param listener OnDataListener
     */
    fun getVerifyByBase(listener: OnDataListener<VerifyByBaseBean>)

    /**
     * 获取批次工作日志
     *
     * @param batchID 批次ID
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener OnDataListener
     */
    fun getWorkLogByBatch(batchID: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchLogBean>>)


    /**
     * 通过产品ID查询所在批次日志
     *
     * @param proId 产品ID
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener OnDataListener
     */
    fun getWorkLogByProduct(proId: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchLogBean>>)


    /**
     * 获取农事单元生产履历
     *
     * @param batchID 批次ID
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener OnDataListener
     */
    fun getProduceHistoryByBatch(batchID: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>)

    /**
     * 获取生产履历
     *
     * @param batchID 批次ID
     * @param endTime 生产记录此条为截至时间
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener OnDataListener
     */
    fun getProduceHistoryByDate(batchID: String, endTime: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>)

    /**
     * 通过产品ID查询所在批次生产履历
     *
     * @param proId 产品ID
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener OnDataListener
     */
    fun getProduceHistoryByProduct(proId: String, pageNum: Int, pageSize: Int, listener: OnDataListener<List<BatchResumeBean>>)


    /**
     * 获取用户的病虫害评估
     *
     * @param listener OnDataListener
     */
    fun getPestEvlByUser(listener: OnDataListener<List<BatchPestsBean>>)


    /**
     * 保存工作日志
     *
     * @param bean BatchLogSaveBean
     * @param listener OnDataListener
     */
    fun saveWorkLog(bean: BatchLogSaveBean, listener: OnDataListener<Any>)

    /**
     * 生产记录
     *
     * @param bean BatchWorkNoteBean
     * @param listener OnDataListener
     */
    fun produceRecord(bean: BatchWorkNoteBean, listener: OnDataListener<Any>)


    /**
     * 病虫害根据匹配度来给出建议
     *
     * @param cropID batch_Id
     * @param listener OnDataListener
     */
    fun getSuggestByPest(cropID: String, listener: OnDataListener<List<BatchPestsBean.PestListInfo>>)

    /**
     * 根据生产情况给出建议
     *
     * @param isGreenHouse 是否是农事单元（大田/箱体）
     * @param listener OnDataListener
     */
    fun getSuggestByProduce(isGreenHouse: Boolean, listener: OnDataListener<List<BatchSuggestBean>>)
}
