/*
 * Shows the organizations the user can follow in a list with loading, empty, error and content
 * states, and lets each row open details, start a chat or toggle following. The presenter is
 * created in initData and calls back into the view methods here with results. Every such callback
 * posts its UI work to the main looper, so the presenter may call it from any thread. The
 * callbacks touch progress and adapter, which are lateinit and assigned in initView, so initView
 * must run before any of them.
 */
package com.torvadex.message.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageIndexOrgItemAdapter
import com.torvadex.message.model.bean.MessageOrganizationBean
import com.torvadex.message.presenter.IMessageOrganizationPresenter
import com.torvadex.message.presenter.impl.MessageOrganizationPresenterImpl
import com.torvadex.message.view.IMessageIndexOrganizationView

@Route(path = "/message/MessageIndexOrganizationFragment", name = "机构")
class MessageIndexOrganizationFragment : BaseNoticeFragment(), IMessageIndexOrganizationView {

    /**
     * Assigned only in initData; the follow clicks and the error retry call it, so they would
     * throw UninitializedPropertyAccessException if reached before initData.
     */
    internal lateinit var presenter: IMessageOrganizationPresenter

    internal lateinit var progress: ProgressLinearLayout
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: MessageIndexOrgItemAdapter

    private var dialog: LoadingDialog? = null

    override fun getLayoutId() = R.layout.fragment_message_recyclerview

    override fun initView(view: View?, bundle: Bundle?) {
        view?.apply {

            progress = findViewById(R.id.page_progress)
            recycler = findViewById(R.id.msg_recycler)

            // The !! throws if the fragment is not attached to an activity when initView runs.
            dialog = LoadingDialog(activity!!)

            val layoutManager = CustomLinearLayoutManager(activity)
            layoutManager.setScrollEnabled(true)
            recycler.layoutManager = layoutManager
            (recycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Starts with no data; rows appear only when setInitData hands in the presenter's
            // list.
            adapter = MessageIndexOrgItemAdapter(null)
            adapter.setItemOnClickListener(object : MessageIndexOrgItemAdapter.MessageIndexOrgItemOnClickListener {

                override fun onDetailsClick(bean: MessageOrganizationBean?) {
                    bean?.apply {
                        ARouter.getInstance().build("/R12/R00/R0002")
                            .withString("orgId", bean.OrgID)
                            .withString("orgName", bean.Name)
                            .navigation()
                    }
                }

                override fun onFollowClick(bean: MessageOrganizationBean?) {
                    bean?.apply {
                        // The current IsFollow picks which call to make. The flag is not flipped
                        // here; it changes only when the presenter reports back through
                        // updateOrgFollowData.
                        if (bean.IsFollow) {
                            presenter.cancelFollowOrganization(bean.OrgID)
                        } else {
                            presenter.followOrganization(bean.OrgID)
                        }
                    }
                }

                override fun onToChatClock(bean: MessageOrganizationBean?) {
                    // Only the first entry of Users is used as the chat partner and is cast to
                    // InnerUsers. An empty list shows a toast instead of navigating.
                    if (bean != null && bean.Users.size > 0) {
                        ARouter.getInstance().build("/R12/R00/R0000")
                            .withString("appId", bean.AppID)
                            .withString("userId", (bean.Users[0] as MessageOrganizationBean.InnerUsers).UserID)
                            .withString("userName", (bean.Users[0] as MessageOrganizationBean.InnerUsers).Name)
                            .withString("userIcon", (bean.Users[0] as MessageOrganizationBean.InnerUsers).Icon)
                            .navigation()
                    } else {
                        showToast("该服务中心没有客服")
                    }
                }
            })

            recycler.adapter = adapter
        }
    }

    override fun initData() {

        presenter = MessageOrganizationPresenterImpl(this)
        presenter.getAllOrganization()
    }

    override fun onEvent(event: EventMessage) {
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

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // The code is appended after the message text, and the retry button reloads the whole
            // list through the presenter.
            progress.showError(msg + " 错误代码:" + code, "", "重试", View.OnClickListener { presenter.getAllOrganization() })
        })
    }

    override fun setInitData(list: ArrayList<MessageOrganizationBean>) {
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    override fun showDialog() {
    }

    override fun dismissDialog() {
    }

    /**
     * Scans every row and updates each one whose OrgID matches, not only the first. For example,
     * if orgId matches rows 1 and 3, both flags are set and rows 1 and 3 are refreshed. The flag
     * is written on the calling thread, and the refresh is posted to the main thread.
     */
    override fun updateOrgFollowData(orgId: String, bFollow: Boolean) {

        adapter.data.let {

            var i = 0
            // The size is read once, before the loop.
            var len = adapter.data.size
            while (i < len) {
                if (adapter.data[i].OrgID == orgId) {
                    adapter.data[i].IsFollow = bFollow
                    // copy the index so the posted runnable sees this iteration's value
                    val index = i
                    MainLooperManage.runOnUiThread(Runnable {
                        adapter.notifyItemChanged(index)
                    })
                }
                i++
            }
        }

    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }
}
