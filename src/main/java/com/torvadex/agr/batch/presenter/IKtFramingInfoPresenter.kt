package com.torvadex.agr.batch.presenter

/**
 * @Description:     生产指导Frag
 */
interface IKtFramingInfoPresenter
