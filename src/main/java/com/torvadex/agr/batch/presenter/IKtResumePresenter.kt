package com.torvadex.agr.batch.presenter

/**
 * @Description:     生产履历
 */
interface IKtResumePresenter {

    //造培-生产履历
    //获取某批次前pageSize条生产履历
    fun getProduceHistoryByBatch(batchID: String, pageSize: Int)

    //芋头-生产履历
    //获取某产品前pageSize条生产履历
    fun getProduceHistoryByProduct(proId: String, pageSize: Int)

    //造培-生产履历
    //获取某批次生产履历
    fun getProduceHistoryByBatch(batchID: String, pageNum: Int, pageSize: Int)

    //芋头-生产履历
    //获取某产品生产履历
    fun getProduceHistoryByProduct(proId: String, pageNum: Int, pageSize: Int)

    //造培-生产履历过程中查看历史履历
    //获取最后一条至某日生产履历列表
    fun getProduceHistoryByDate(batchID: String, endTime: String, pageSize: Int)

    //造培-生产履历过程中查看历史履历
    //获取某日生产履历
    fun getProduceHistoryByDate(batchID: String, endTime: String, pageNum: Int, pageSize: Int)

}
