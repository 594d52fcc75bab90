package com.torvadex.agr.batch.presenter

/**
 * @Description:     作业记录
 */
interface IKtLogsPresenter {

    //造培-获取某批次作业日志前pageSize条数据
    fun getWorkLogByBatch(batchID: String, pageSize: Int)

    //造培-获取某批次作业日志数据
    fun getWorkLogByBatch(batchID: String, pageNum: Int, pageSize: Int)

    //芋头-获取某产品作业日志前个pageSize数据
    fun getWorkLogByProduct(proId: String, pageSize: Int)

    //芋头-获取某产品作业日志数据
    fun getWorkLogByProduct(proId: String, pageNum: Int, pageSize: Int)

}
