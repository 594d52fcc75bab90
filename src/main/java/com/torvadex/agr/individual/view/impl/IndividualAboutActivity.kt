/*
 * Shows the fixed about list and opens the matching agreement page when its row is tapped.
 * initView creates the adapter and its click handler. initData then fills the adapter with one
 * itemType 0 row that has an empty name and two itemType 1 rows named after the agreements. The
 * handler reads the tapped row's name back from the adapter and turns it into a URL from
 * DataConfig. initData needs the adapter that initView sets, so initView has to run first.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.OnItemClickListener
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualAboutItemAdapter
import com.torvadex.agr.individual.adapter.entity.IndividualAboutEntity
import com.torvadex.agr.individual.view.IIndividualAboutView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.init.ActivityStackManager
import kotlinx.android.synthetic.main.individual_activity_about.*

/**
 * 关于我们：版本号、服务协议、隐私政策
 */
@Route(path = "/R11/R00/R0009", name = "关于我们")
class IndividualAboutActivity : BaseActivity(), IIndividualAboutView {

    // Set in initView and filled in initData; the click handler also reads rows back from its data
    // by position.
    private lateinit var adapter: IndividualAboutItemAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_about)
    }

    override fun initView() {
        toolbar.setTitle("关于我们")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualAboutItemAdapter(null)
        // The row is matched by its displayed name, so a title changed in initData must also be
        // changed here; the empty-named header row falls to else.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val url = when (adapter.data[position].name) {
                "服务协议" -> DataConfig.getHelpTermsUrlPrefix()
                "隐私政策" -> DataConfig.getHelpPrivacyUrlPrefix()
                else -> null
            }
            // A null URL means the tapped row has no page, so the tap does nothing.
            if (url != null) {
                ARouter.getInstance().build("/R03/R00/R0009").withString("url", url).navigation()
            }
        })
        individual_recycler.adapter = adapter
    }

    override fun initData() {
        val list = ArrayList<IndividualAboutEntity>()
        // itemType 0 with an empty name; its click never resolves to a URL.
        list.add(item(0, ""))
        list.add(item(1, "服务协议"))
        list.add(item(1, "隐私政策"))
        adapter.setNewData(list)
    }

    // subName is always an empty string, so the only text that varies between rows is the name.
    private fun item(type: Int, name: String): IndividualAboutEntity {
        val entity = IndividualAboutEntity()
        entity.itemType = type
        entity.name = name
        entity.subName = ""
        return entity
    }

    // The home arrow finishes through ActivityStackManager, and the event is still passed to super
    // afterwards.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
