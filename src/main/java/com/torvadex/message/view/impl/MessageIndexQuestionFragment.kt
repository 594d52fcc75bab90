/*
 * Binds the progress layout and the list from the shared message layout, then moves the progress
 * layout between loading, empty, content and error states when the view callbacks are invoked.
 * Each callback posts its change to the main looper, so callers need not be on the UI thread.
 * Since progress is lateinit and set in initView, the callbacks must not run before initView.
 */
package com.torvadex.message.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.message.R
import com.torvadex.message.view.IMessageIndexQuestionView

@Route(path = "/message/MessageIndexQuestionFragment", name = "问诊")
class MessageIndexQuestionFragment : BaseNoticeFragment(), IMessageIndexQuestionView {
    private lateinit var progress: ProgressLinearLayout
    private lateinit var recycler: RecyclerView

    override fun getLayoutId() = R.layout.fragment_message_recyclerview

    override fun initView(view: View?, bundle: Bundle?) {
        view?.apply {
            progress = findViewById(R.id.page_progress)
            recycler = findViewById(R.id.msg_recycler)
        }
    }

    override fun initData() {
    }

    override fun onEvent(event: EventMessage) {
    }

    override fun showToast(msg: String?) {
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showEmpty("您还没有消息哦", "")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showContent()
        })
    }

    /**
     * The error code is appended after the message text.
     */
    override fun showError(code: Int, msg: String) {

        MainLooperManage.runOnUiThread(Runnable {
            progress.showError(msg + " 错误代码:" + code, "", "重试", RetryClickListener)
        })
    }

    /**
     * One object is shared by every error view's retry button.
     */
    private object RetryClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }
}
