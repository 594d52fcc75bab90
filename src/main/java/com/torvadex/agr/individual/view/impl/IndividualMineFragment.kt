/*
 * Builds the fixed menu of the personal "mine" tab and routes taps on it. initData fills the
 * adapter with eight hard-coded rows. The click listener set in initView maps a tapped row to a
 * route either by its type or by its exact name text. A label changed in initData must therefore
 * be changed in the listener too. onResume redraws the list once the list has been built.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.OnItemClickListener
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualMineItemAdapter
import com.torvadex.agr.individual.adapter.entity.MineItemEntity
import com.torvadex.agr.individual.view.IIndividualMineView
import com.torvadex.agro2.common.base.BaseFragment

/**
 * 我的：用户信息、订单、历史作物、位置管理、分享、关于
 */
@Route(path = "/R11/R01/R0002", name = "个人版我的页")
class IndividualMineFragment : BaseFragment(), IIndividualMineView {

    private lateinit var adapter: IndividualMineItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_mine
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        rootView?.let {
            val recycler = it.findViewById<View>(R.id.individual_recycler) as RecyclerView
            recycler.layoutManager = LinearLayoutManager(activity)
            adapter = IndividualMineItemAdapter(null)
            // Position indexes the adapter's current data, so the list set in initData must
            // already be in place.
            adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                val entity = adapter.data[position]
                val path = when {
                    // Type 1 is the header row and always opens the user info page. The other rows
                    // match on name; the empty type 0 rows fall through to null and do nothing.
                    entity.itemType == 1 -> "/R11/R00/R0007"
                    entity.name == "我的订单" -> "/R11/R00/R0005"
                    entity.name == "历史作物" -> "/R11/R00/R0006"
                    entity.name == "位置管理" -> "/R11/R00/R0003"
                    entity.name == "分享好友" -> "/R11/R00/R0012"
                    entity.name == "关于我们" -> "/R11/R00/R0009"
                    else -> null
                }
                if (path != null) {
                    ARouter.getInstance().build(path).navigation()
                }
            })
            recycler.adapter = adapter
        }
    }

    override fun initData() {
        val list = ArrayList<MineItemEntity>()
        // Order affects only the display: one type 1 header, type 0 rows with no icon or name, and
        // type 2 rows whose names the click listener matches.
        list.add(item(1, 0, "", ""))
        list.add(item(0, 0, "", ""))
        list.add(item(2, R.drawable.app_base_image_item_icon_green, "我的订单", ""))
        list.add(item(2, R.drawable.image_agr2s_individual_edit, "历史作物", "已结束服务的作物"))
        list.add(item(2, R.drawable.image_agr2s_individual_position, "位置管理", ""))
        list.add(item(0, 0, "", ""))
        list.add(item(2, R.drawable.image_agr2s_individual_message_item_expert, "分享好友", ""))
        list.add(item(2, R.drawable.app_base_default_individual_logo, "关于我们", ""))
        adapter.setNewData(list)
    }

    private fun item(type: Int, icon: Int, name: String, subName: String): MineItemEntity {
        val entity = MineItemEntity()
        entity.itemType = type
        entity.icon = icon
        entity.name = name
        entity.subName = subName
        return entity
    }

    /**
     * 用户名、头像在用户信息页修改后回到本页时刷新
     */
    override fun onResume() {
        super.onResume()
        // The guard skips the redraw if onResume comes before initView has created the adapter.
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }
}
