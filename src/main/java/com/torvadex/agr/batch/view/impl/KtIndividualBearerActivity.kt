/*
 * Hosts one fragment of a product's production record, chosen by the type extra, inside a toolbar
 * page. The @Autowired fields are filled from intent extras when injection runs, keeping 0 and ""
 * for absent extras. initView titles the toolbar from type and names the product and position
 * below it. initData then opens the matching R05 fragment route with those ids.
 */
package com.torvadex.agr.batch.view.impl

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.view.IKtResumeIndividualView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast

/**
 * 个人版-产品的生产档案：按 type 打开对应的产品模式页面
 * （0 生产履历，2 生长环境，3 病虫害预警，4 工作日志；与批次详情的菜单编号一致）
 */
@Route(path = "/R05/R00/R0002", name = "生产档案")
class KtIndividualBearerActivity : BaseActivity(), IKtResumeIndividualView {

    @Autowired
    @JvmField
    var type: Int = 0

    @Autowired
    @JvmField
    var proId: String = ""

    @Autowired
    @JvmField
    var proName: String = ""

    /**
     * 播种时间（/Date(..)/）
     */
    @Autowired
    @JvmField
    var seedDate: String = ""

    @Autowired
    @JvmField
    var posId: String = ""

    @Autowired
    @JvmField
    var posName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_kt_individual_bearer)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        // Types 1, 5 and any other unlisted value fall to the resume title, matching the else
        // branch in initData.
        toolbar.title = when (type) {
            2 -> "生长环境"
            3 -> "病虫害预警"
            4 -> "工作日志"
            else -> "生产履历"
        }
        // With proName "Rice" and an empty posName the subtitle is just "Rice"; with posName "Plot
        // 3" it becomes "Rice · Plot 3".
        toolbar.subtitle = if (posName.isEmpty()) proName else "$proName · $posName"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {
        // 产品模式下，各页面以产品ID代替批次ID、以位置ID代替农事单元ID
        val postcard = when (type) {
            // The environment page gets posId as unitID, a fixed non-greenhouse flag, and seedDate
            // turned into a long by TorvadexNetDate.getLongDates.
            2 -> ARouter.getInstance().build("/R05/R01/R0002")
                    .withString("unitID", posId)
                    .withBoolean("isGreenHouse", false)
                    .withLong("seedTime", TorvadexNetDate.getLongDates(seedDate))
            3 -> ARouter.getInstance().build("/R05/R01/R0003").withString("cropId", proId)
            4 -> ARouter.getInstance().build("/R05/R01/R0004").withString("batchID", proId).withBoolean("history", false)
            else -> ARouter.getInstance().build("/R05/R01/R0005").withString("batchID", proId)
        }
        // A null result from navigation, as for a route that cannot be resolved, makes this cast
        // throw.
        val fragment = postcard.navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.batch_bearer_fragment, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.TextToast(msg) }
    }
}
