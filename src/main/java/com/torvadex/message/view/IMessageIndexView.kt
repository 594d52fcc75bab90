package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView

/**
 * 消息首页：只承载各个消息分页，不需要额外的视图方法
 */
interface IMessageIndexView : IBaseView
