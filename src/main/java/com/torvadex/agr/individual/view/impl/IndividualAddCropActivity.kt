/*
 * Lists two crop kinds and sends the user to the matching form. initView finds the RecyclerView,
 * attaches an adapter and registers the click listener. initData finds the same RecyclerView again
 * and casts its adapter to fill it, so it relies on initView having attached that adapter first. A
 * tap routes by the entity's type and then finishes this chooser.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualAddCropItemAdapter
import com.torvadex.agr.individual.adapter.entity.AddCropEntity
import com.torvadex.agr.individual.view.IIndividualAddCropView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.tool.init.ActivityStackManager

/**
 * Add-crop chooser (opened by tapping the home tab again): a common crop opens the crop form
 * /R11/R00/R0001, the rubber tree its own form /R11/R00/R0014, both in add mode.
 */
@Route(path = "/R11/R00/R0013", name = "新增作物选择")
class IndividualAddCropActivity : BaseActivity(), IIndividualAddCropView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_add_crop)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "新增作物"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val recycler = findViewById<RecyclerView>(R.id.individual_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        val adapter = IndividualAddCropItemAdapter(null)
        adapter.setOnAddCropItemClickListener(object : IndividualAddCropItemAdapter.OnAddCropItemClickListener {
            override fun onItemClick(entity: AddCropEntity) {
                // Only type 1 goes to the rubber form; type 0 and any other value open the common
                // crop form.
                if (entity.type == 1) {
                    ARouter.getInstance().build("/R11/R00/R0014").withBoolean("isAdd", true).navigation()
                } else {
                    ARouter.getInstance().build("/R11/R00/R0001").withBoolean("isAdd", true).navigation()
                }
                // Finishing after navigating takes the chooser off the stack, so leaving the form
                // does not return here.
                ActivityStackManager.getInstance().finishActivity(this@IndividualAddCropActivity)
            }
        })
        recycler.adapter = adapter
    }

    override fun initData() {
        // Type 0 is a common crop and type 1 the rubber tree, as the adapter draws them.
        val list = ArrayList<AddCropEntity>()
        list.add(AddCropEntity().apply { type = 0 })
        list.add(AddCropEntity().apply { type = 1 })
        (findViewById<RecyclerView>(R.id.individual_recycler).adapter as IndividualAddCropItemAdapter).setNewData(list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
