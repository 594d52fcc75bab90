/*
 * Hosts a message list fragment from another module inside this screen. isSystem, set from the
 * launch extra, decides the toolbar title and which fragment route ARouter resolves. The fragment
 * is placed into individual_msg_fragment, and the page_progress layer then switches to content.
 * When no fragment comes back, it switches to the empty state instead.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.view.IIndividualSystemMsgView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.individual_activity_system_msg.*

/**
 * 消息列表：isSystem 为 true 时是系统消息（通知），否则是最新回复（问诊），列表由消息模块的页面提供
 */
@Route(path = "/R11/R00/R0010", name = "系统消息")
class IndividualSystemMsgActivity : BaseActivity(), IIndividualSystemMsgView {

    // Defaults to true, so a launch without the extra shows system notices.
    @Autowired
    @JvmField
    var isSystem: Boolean = true

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_system_msg)
    }

    override fun initView() {
        toolbar.setTitle(if (isSystem) "系统消息" else "最新回复")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {
        showLoading()
        // A null result leads to the empty state. A result that is not a Fragment would make the
        // cast throw.
        val fragment = ARouter.getInstance()
            .build(if (isSystem) "/message/MessageIndexNoticeFragment" else "/message/MessageIndexQuestionFragment")
            .navigation() as Fragment?
        if (fragment == null) {
            showEmpty()
        } else {
            // Uses replace rather than add, so calling initData again from the retry button swaps
            // the fragment instead of stacking a second one.
            supportFragmentManager.beginTransaction().replace(R.id.individual_msg_fragment, fragment).commit()
            showContent()
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showContent()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showEmpty("暂无消息", "")
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                initData()
            })
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
