/*
 * Shows the statement screen, whose two entries each open the in-app web page at route
 * /R03/R00/R0009 (WebCommonActivity). Each passes its target address, taken from DataConfig, in
 * the "url" extra. The toolbar home arrow closes the screen.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.init.ActivityStackManager
import kotlinx.android.synthetic.main.user_activity_statement.*

/**
 * 声明：服务条款和隐私政策，各自在应用内网页中打开
 */
@Route(path = "/R03/R00/R0011", name = "声明")
class StatementActivity : BaseActivity() {

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_statement)
    }

    override fun initView() {
        toolbar.setTitle("声明")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        index_statement_terms.setOnClickListener {
            // The extra key must stay "url", since WebCommonActivity$$ARouter$$Autowired reads
            // exactly that key into WebCommonActivity.url.
            ARouter.getInstance().build("/R03/R00/R0009").withString("url", DataConfig.getHelpTermsUrlPrefix()).navigation()
        }
        index_statement_privacy.setOnClickListener {
            ARouter.getInstance().build("/R03/R00/R0009").withString("url", DataConfig.getHelpPrivacyUrlPrefix()).navigation()
        }
    }

    // Left empty: the screen needs nothing beyond what initView wires up.
    override fun initData() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
