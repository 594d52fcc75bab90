/*
 * Conversation list page. initData loads the list through the presenter, which answers with
 * setMsgListData and the page-state methods. Tapping a row marks it read and opens the chat route;
 * a confirmed long-press asks the presenter to delete it, and the row goes when moveUser is
 * called. onEvent merges pushed and locally sent messages, and setUserInfo fills in names looked
 * up for new conversations. Row lookups compare only UserID, ignoring case, and never appId.
 */
package com.torvadex.message.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageIndexMsgListItemAdapter
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.presenter.IMessageIndexMsgListPresenter
import com.torvadex.message.presenter.impl.MessageIndexMsgListPresenterImpl
import com.torvadex.message.view.IMessageIndexMsgListView
import com.torvadex.message.websocket.bean.EMsgBaseType
import java.util.ArrayList

/**
 * 会话列表（消息首页的一页）：点开进入聊天，长按删除会话；推送来的问答消息和聊天页发出的消息更新对应会话
 */
class MessageIndexMsgListFragment : BaseNoticeFragment(), IMessageIndexMsgListView {

    private lateinit var presenter: IMessageIndexMsgListPresenter
    private lateinit var progress: ProgressLinearLayout
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: MessageIndexMsgListItemAdapter

    override fun getLayoutId() = R.layout.fragment_message_recyclerview

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view ?: return
        progress = view.findViewById(R.id.page_progress)
        recycler = view.findViewById(R.id.msg_recycler)
        val manager = CustomLinearLayoutManager(activity)
        manager.setScrollEnabled(true)
        recycler.layoutManager = manager
        adapter = MessageIndexMsgListItemAdapter(null)
        adapter.setOnMessageClickListener(object : MessageIndexMsgListItemAdapter.OnMessageClickListener {
            override fun onClick(bean: MessageMsgListBean) {
                // Marks the row read before navigating; indexOf finds the same bean in the
                // adapter's list.
                bean.isRead = true
                adapter.notifyItemChanged(adapter.data.indexOf(bean))
                ARouter.getInstance().build("/R12/R00/R0000")
                    .withString("appId", bean.AppID)
                    .withString("userId", bean.UserID)
                    .withString("userName", bean.Name)
                    .withString("userIcon", bean.Icon)
                    .navigation()
            }

            override fun onLongClick(bean: MessageMsgListBean) {
                // activity!! requires the fragment to still be attached when the long-press
                // arrives.
                TorvadexTextDialog.Builder(activity!!)
                    .setTitle("删除会话")
                    .setMessage("删除与${bean.Name}的会话？", null)
                    .setButton1("取消") { dialog, _ -> dialog.dismiss() }
                    .setButton2("删除") { dialog, _ ->
                        dialog.dismiss()
                        // The row is not removed here but only when the presenter calls moveUser.
                        presenter.moveUserByUserList(bean.AppID, bean.UserID)
                    }
                    .show()
            }
        })
        recycler.adapter = adapter
    }

    override fun initData() {
        presenter = MessageIndexMsgListPresenterImpl(this)
        presenter.getUserListByDialog()
    }

    /**
     * 推送来的问答消息（未读）和聊天页发出的消息（已读）放到对应会话并移到最前；新的会话再去取对方的名称和头像
     */
    override fun onEvent(eventMessage: EventMessage) {
        // Handles two sources, a WebSocket QA push or the chat screen's post under its own route;
        // every other event is ignored.
        val pushed = eventMessage.router == "WebSocket" && eventMessage.type == EMsgBaseType.QA.type
        if (!pushed && eventMessage.router != "/R12/R00/R0000") return
        val bean = Gson().fromJson(eventMessage.json, MessageMsgListBean::class.java)
        // Pushed messages arrive unread; messages the user just sent count as read.
        bean.isRead = !pushed
        // For an existing conversation, an empty Name or Icon is taken from the old row, and the
        // old row is removed.
        val index = adapter.data.indexOfFirst { it.UserID.equals(bean.UserID, true) }
        if (index >= 0) {
            val old = adapter.data[index]
            if (bean.Name.isEmpty()) bean.Name = old.Name
            if (bean.Icon.isEmpty()) bean.Icon = old.Icon
            adapter.remove(index)
        }
        // With rows A, B, C, a message for C gives C, A, B; a message for a new user D gives D, A,
        // B, C.
        adapter.addData(0, bean)
        recycler.scrollToPosition(0)
        // Leaves an empty or error page once a row exists.
        if (!progress.isContentCurrentState) progress.showContent()
        // Only a bean still nameless after merging starts the lookup, whose result comes back
        // through setUserInfo.
        if (bean.Name.isEmpty()) presenter.getSpecifyUserInfo(bean.AppID, bean.UserID)
    }

    override fun setMsgListData(list: ArrayList<MessageMsgListBean>) {
        // Replaces the whole list with the loaded conversations.
        MainLooperManage.runOnUiThread(Runnable { adapter.setNewData(list) })
    }

    override fun setUserInfo(appId: String, userId: String, name: String, icon: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Updates every row whose UserID matches, not just the first.
            for (i in adapter.data.indices) {
                val bean = adapter.data[i]
                if (bean.UserID.equals(userId, true)) {
                    bean.Name = name
                    bean.Icon = icon
                    adapter.notifyItemChanged(i)
                }
            }
        })
    }

    override fun moveUser(appId: String, userId: String) {
        MainLooperManage.runOnUiThread(Runnable {
            val index = adapter.data.indexOfFirst { it.UserID.equals(userId, true) }
            // Removes only the first match. If the list is then empty, showEmpty is called, which
            // posts its own update.
            if (index >= 0) adapter.remove(index)
            if (adapter.data.isEmpty()) showEmpty()
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable { progress.showLoading() })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable { progress.showEmpty("您还没有消息哦", "") })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { progress.showContent() })
    }

    /**
     * The error text is message then code, and retry reloads the whole conversation list.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showError("$msg 错误代码:$code", "", "重试", View.OnClickListener { presenter.getUserListByDialog() })
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }
}
