/*
 * Message home tab. It builds five pages: four are looked up through ARouter paths and the
 * conversation list is created directly. The pages go into a ViewPager whose tab strip takes its
 * titles from the same positions. The presenter is only created in initData.
 */
package com.torvadex.message.view.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.common.view.PagerSlidingTabStrip
import com.torvadex.message.R
import com.torvadex.message.presenter.IMessageIndexPresenter
import com.torvadex.message.presenter.impl.MessageIndexPresenterImpl
import com.torvadex.message.view.IMessageIndexView

/**
 * 消息首页（主页左侧标签）：通知、会话、问诊、机构、朋友圈几个分页
 */
@Route(path = "/R12/R01/R0000", name = "消息首页")
class MessageIndexFragment : BaseFragment(), IMessageIndexView {

    private lateinit var presenter: IMessageIndexPresenter

    /**
     * Order must match pages; index 1, "消息", is the conversation list.
     */
    private val titles = arrayOf("通知", "消息", "问诊", "机构", "朋友圈")

    override fun getLayoutId() = R.layout.fragment_message_index

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Without a root view nothing is set up.
        view ?: return
        val pages = arrayListOf(
            ARouter.getInstance().build("/message/MessageIndexNoticeFragment").navigation() as Fragment,
            MessageIndexMsgListFragment(),
            ARouter.getInstance().build("/message/MessageIndexQuestionFragment").navigation() as Fragment,
            ARouter.getInstance().build("/message/MessageIndexOrganizationFragment").navigation() as Fragment,
            ARouter.getInstance().build("/message/MessageIndexMomentFragment").navigation() as Fragment
        )
        val pager = view.findViewById<ViewPager>(R.id.message_index_pager)
        // 各页都保留，推送来的消息能到达没有显示的页
        pager.offscreenPageLimit = pages.size
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others stay
        // started.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the prebuilt instances, so each position always maps to the same fragment.
            override fun getItem(position: Int) = pages[position]

            override fun getCount() = pages.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        // Links the tab strip to the pager, so tab taps and swipes stay in step.
        view.findViewById<PagerSlidingTabStrip>(R.id.message_index_tab).setViewPager(pager)
    }

    override fun initData() {
        presenter = MessageIndexPresenterImpl(this)
    }
}
