package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.presenter.IKtFramingInfoPresenter
import com.torvadex.agr.batch.view.IKtFramingInfoView

/**
 * @Description:     生产指导Frag
 */
class KtFramingInfoPresenterImpl(private val view: IKtFramingInfoView) : IKtFramingInfoPresenter {
}
