/*
 * Shows the experts of one organization. orgId and orgName come from route extras. initData
 * creates the presenter and requests the experts for orgId, or an empty string when it is absent.
 * The presenter then drives the page through the state methods and initExpertData. Tapping an
 * expert opens the chat route; the expert's WxAppID, UserID, Name and Icon arrive there as appId,
 * userId, userName and userIcon.
 */
package com.torvadex.message.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageExpertListItemAdapter
import com.torvadex.message.model.bean.MessageExpertListBean
import com.torvadex.message.presenter.IMessageExpertListPresenter
import com.torvadex.message.presenter.impl.MessageExpertListPresenterImpl
import com.torvadex.message.view.IMessageExpertListView
import java.util.ArrayList

/**
 * 机构的专家列表：“@Ta”进入与该专家的聊天
 */
@Route(path = "/R12/R00/R0002", name = "专家列表")
class MessageExpertListActivity : BaseActivity(), IMessageExpertListView {

    @Autowired
    @JvmField
    var orgId: String? = null

    @Autowired
    @JvmField
    var orgName: String? = null

    private lateinit var presenter: IMessageExpertListPresenter
    private lateinit var progress: ProgressLinearLayout
    private lateinit var adapter: MessageExpertListItemAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_expert_list)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        // A missing orgName falls back to a generic title.
        toolbar.title = orgName ?: "专家列表"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progress = findViewById(R.id.page_progress)
        val recycler = findViewById<RecyclerView>(R.id.msg_recycler)
        val manager = CustomLinearLayoutManager(this)
        manager.setScrollEnabled(true)
        recycler.layoutManager = manager
        adapter = MessageExpertListItemAdapter(null)
        adapter.setOnExpertListItemClickListener(object : MessageExpertListItemAdapter.OnExpertListItemClickListener {
            override fun onClick(bean: MessageExpertListBean) {
                ARouter.getInstance().build("/R12/R00/R0000")
                    .withString("appId", bean.WxAppID)
                    .withString("userId", bean.UserID)
                    .withString("userName", bean.Name)
                    .withString("userIcon", bean.Icon)
                    .navigation()
            }
        })
        recycler.adapter = adapter
    }

    override fun initData() {
        presenter = MessageExpertListPresenterImpl(this)
        presenter.getAllExpertByOrgId(orgId ?: "")
    }

    override fun initExpertData(list: ArrayList<MessageExpertListBean>) {
        // Each delivery replaces the adapter's whole list rather than appending to it.
        MainLooperManage.runOnUiThread(Runnable { adapter.setNewData(list) })
    }

    /**
     * Every view callback posts its work through MainLooperManage.runOnUiThread instead of
     * touching views directly.
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable { progress.showLoading() })
    }

    override fun showEmpty() {
        // The empty state shows a fixed message that the organization has no experts.
        MainLooperManage.runOnUiThread(Runnable { progress.showEmpty("该机构还没有专家", "") })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable { progress.showContent() })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // The error text puts the message before the code: msg "超时" with code 500 shows "超时
            // 错误代码:500". Retry repeats the same request for orgId.
            progress.showError("$msg 错误代码:$code", "", "重试", View.OnClickListener { presenter.getAllExpertByOrgId(orgId ?: "") })
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
