package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.presenter.IKtBatchInfoPresenter
import com.torvadex.agr.batch.view.IKtBatchInfoView

/**
 * @Description:    批次作业
 */
class KtBatchInfoPresenterImpl(private val view: IKtBatchInfoView) : IKtBatchInfoPresenter {

}
