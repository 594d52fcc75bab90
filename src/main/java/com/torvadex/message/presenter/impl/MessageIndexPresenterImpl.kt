/*
 * Holds the index view only; neither class nor interface declares members.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.message.presenter.IMessageIndexPresenter
import com.torvadex.message.view.IMessageIndexView

class MessageIndexPresenterImpl(private val view: IMessageIndexView) : IMessageIndexPresenter
