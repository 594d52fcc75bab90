/*
 * Message box screen that lists two fixed entries, one for system messages and one for latest
 * replies. Both entries open the same route, and the isSystem extra tells them apart. initView
 * builds the toolbar, the recycler and the adapter. initData fills the list locally without any
 * request, and it relies on the lateinit adapter, so initView must have run first.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualMessageItemAdapter
import com.torvadex.agr.individual.adapter.entity.MessageItemEntity
import com.torvadex.agr.individual.view.IIndividualMessageView
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar

/**
 *
 *  消息盒子
 */
@Route(path = "/R11/R01/R0001", name = "个人版消息页")
class IndividualMessageFragment : BaseNoticeFragment(), IIndividualMessageView {

    private lateinit var toolbar: TorvadexToolbar

    private lateinit var recycler: RecyclerView

    private lateinit var adapter: IndividualMessageItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_message
    }

    /**
     * When rootView is null, the lateinit fields stay unset. initData would then throw
     * UninitializedPropertyAccessException when it touches the adapter.
     */
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        rootView?.let {
            toolbar = rootView.findViewById<View>(R.id.toolbar) as TorvadexToolbar
            toolbar.setTitle("消息盒子")

            recycler = rootView.findViewById<View>(R.id.individual_recycler) as RecyclerView
            recycler.layoutManager = LinearLayoutManager(activity)
            // The adapter starts with no data. Its items come from setNewData in initData.
            adapter = IndividualMessageItemAdapter(null)
            adapter.setOnMessageClickListener(object : IndividualMessageItemAdapter.OnMessageClickListener {
                override fun onClick(entity: MessageItemEntity) {
                    // itemType 0 opens the system messages with isSystem true, and 1 opens the
                    // replies with isSystem false. Any other itemType is ignored.
                    when(entity.itemType) {
                        0 -> {
                            ARouter.getInstance().build("/R11/R00/R0010")
                                .withBoolean("isSystem", true)
                                .navigation()
                        }
                        1 -> {
                            ARouter.getInstance().build("/R11/R00/R0010")
                                .withBoolean("isSystem", false)
                                .navigation()
                        }
                    }
                }

            })
            recycler.adapter = adapter
        }
    }

    override fun initData() {
        // The order in which items are added to the list is the display order, and each itemType
        // here must match a branch of the click handler above.
        val list = ArrayList<MessageItemEntity>()
        val entity1 = MessageItemEntity()
        entity1.itemType = 0
        entity1.icon = R.drawable.image_agr2s_individual_message_item_system
        entity1.name = "系统消息"
        entity1.subName = "小二帮最新动态，不容错过"
        list.add(entity1)

        val entity2 = MessageItemEntity()
        entity2.itemType = 1
        entity2.icon = R.drawable.image_agr2s_individual_message_item_expert
        entity2.name = "最新回复"
        entity2.subName = "您的最新回复消息全在这里"
        list.add(entity2)

        // setNewData replaces the adapter's contents, so calling initData again shows the same two
        // entries rather than duplicates.
        adapter.setNewData(list)
    }

    override fun showToast(msg: String?) {

    }

    override fun onEvent(message: EventMessage) {

    }

}
