/*
 * Drives the notice screen. It loads the first page of system messages for a source type with
 * refresh or loading feedback, and loads later pages by index. It also opens one message's source,
 * fetches a web service token before handing off to the view, and deletes a message at a list
 * position. Notices use the message model and the token uses the users model. Every request is
 * asynchronous through OnDataListener, and the view changes only inside the callbacks. Both
 * methods that show the loading dialog dismiss it on success and on failure.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.model.IUsersModel
import com.torvadex.agro2.model.model.impl.UsersModelImpl
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.ESourceType
import com.torvadex.message.model.bean.MessageNoticeBean
import com.torvadex.message.model.bean.MessageSourceBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageNoticePresenter
import com.torvadex.message.view.IMessageIndexNoticeView

import java.util.ArrayList

import org.joda.time.DateTime

class MessageIndexNoticePresenterImpl(private val view: IMessageIndexNoticeView) :
    IMessageNoticePresenter {
    private val model: IMessageModel = MessageModelImpl()
    /**
     * Used only by getWebServiceToken.
     */
    private val userModel: IUsersModel = UsersModelImpl()

    override fun getMessageListBySystem(
        isRefresh: Boolean,
        source: ESourceType,
        pageSize: Int
    ) {
        if (isRefresh) {
            view.openRefresh()
        } else {
            view.showLoading()
        }
        // This overload always requests page 1 for the given source, with pageSize unchanged.
        model.getMessageListBySystem(
            source,
            1,
            pageSize,
            object : OnDataListener<ArrayList<MessageNoticeBean>> {
                override fun success(
                    response: ArrayList<MessageNoticeBean>?
                ) {
                    // The refresh indicator closes before the data check, so it ends whether the
                    // list turns out to be full or empty.
                    view.closeRefresh()
                    if (response != null && response.size != 0) {
                        view.setNoticeData(true, response)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                override fun fail(
                    type: ErrorCode.EErrorType,
                    errCode: Int,
                    msg: String?
                ) {
                    // Closing the refresh here as well means the indicator ends on either outcome
                    // before the error state shows.
                    view.closeRefresh()
                    view.showError(errCode, msg ?: "")
                }
            })
    }

    override fun getMessageListBySystem(
        source: ESourceType,
        index: Int,
        pageSize: Int
    ) {
        model.getMessageListBySystem(
            source,
            index,
            pageSize,
            object : OnDataListener<ArrayList<MessageNoticeBean>> {
                override fun success(
                    response: ArrayList<MessageNoticeBean>?
                ) {
                    // A paged result reaches the view unchecked, null or empty included, and false
                    // marks it as a paged load.
                    view.setNoticeData(false, response)
                }

                override fun fail(
                    type: ErrorCode.EErrorType,
                    errCode: Int,
                    msg: String?
                ) {
                    // A paged failure only shows a toast as "code,message", with a null msg
                    // becoming empty.
                    view.showToast("$errCode,${msg ?: ""}")
                }
            })
    }

    /**
     * Shows the loading dialog while one message's source is fetched, then passes sourceType and
     * the result to toSourceInfo.
     */
    override fun getSpeifyMessage(msgId: String, sourceId: String, sourceType: Int) {
        view.showLoadingDialog()
        model.getSpeifyMessage(msgId, sourceId, sourceType, object : OnDataListener<MessageSourceBean> {
            override fun success(response: MessageSourceBean?) {
                view.dismissLoadingDialog()
                // A null response is replaced by a default MessageSourceBean, so toSourceInfo
                // always receives a bean.
                view.toSourceInfo(sourceType, response ?: MessageSourceBean())
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // On failure the dialog closes and nothing else is shown to the user.
                view.dismissLoadingDialog()
            }
        })
    }

    override fun getWebServiceToken(source: Int, sourceId: String) {
        // DateTime().millis is the current time in epoch milliseconds, and it is the only argument
        // the token request takes.
        userModel.getWebServiceToken(DateTime().millis, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // The token is taken as the response's string form; with a null response, Kotlin's
                // nullable toString yields the text "null".
                view.gotoWebService(source, sourceId, response.toString())
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Here msg is inserted without a fallback, so a null msg prints literally, for
                // example "401 null".
                view.showToast("$errCode $msg")
            }
        })
    }

    /**
     * The model receives only msgId; index is kept in the closure and handed back to deleteNotice
     * once the model reports success.
     */
    override fun deleteTextMessage(index: Int, msgId: String) {
        view.showLoadingDialog()
        model.deleteTextMessage(msgId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissLoadingDialog()
                view.deleteNotice(index, msgId)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // On failure the dialog closes and the notice stays in the view.
                view.dismissLoadingDialog()
            }

        })
    }
}
