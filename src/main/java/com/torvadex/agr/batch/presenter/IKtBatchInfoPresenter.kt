package com.torvadex.agr.batch.presenter

/**
 * @Description:    批次作业
 */
interface IKtBatchInfoPresenter
