/*
 * Lets the user share a recommendation text through the system share sheet. Tapping the button
 * sends the current content of individual_share_text as plain text in an ACTION_SEND intent.
 * Nothing is loaded, so initData is empty.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.view.IIndividualShareView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.tool.init.ActivityStackManager
import kotlinx.android.synthetic.main.individual_activity_share.*

/**
 * 分享好友：用系统分享发送推荐语
 */
@Route(path = "/R11/R00/R0012", name = "分享好友")
class IndividualShareActivity : BaseActivity(), IIndividualShareView {

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_share)
    }

    override fun initView() {
        toolbar.setTitle("分享好友")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        individual_share_button.setOnClickListener {
            // The text is read at tap time, so whatever the field holds then is sent.
            // createChooser shows the app picker on every tap rather than using a remembered
            // default.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, individual_share_text.text.toString())
            startActivity(Intent.createChooser(intent, "分享到"))
        }
    }

    override fun initData() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
