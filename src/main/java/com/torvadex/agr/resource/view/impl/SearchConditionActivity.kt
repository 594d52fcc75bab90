/*
 * Builds an input form for the resource type given at launch and forwards what the user typed to
 * the results route. initView builds the field list once through conditions(), and the adapter
 * keeps the typed text. The search action reads that text back in list order and attaches it to
 * the route. Only the pesticide and fertilizer types get real fields and a search action.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.resource.R
import com.torvadex.agr.resource.adapter.SearchConditionAdapter
import com.torvadex.agr.resource.adapter.entity.SearchConditionEntity
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.model.back.enums.EResourceType
import kotlinx.android.synthetic.main.resource_activity_info.*

@Route(path = "/R09/R00/R0005", name = "农资搜索")
/**
 * 搜索条件：农药（类型 10 至 13）按登记证号、企业、名称、作物，肥料（类型 20 至 24）按登记证号、企业、商品名称、通用名称、作物；
 * 其它类型暂不支持（类型 0）。搜索时条件依次作为 value1 至 value5 传给搜索结果页。
 */
class SearchConditionActivity : BaseActivity() {

    @Autowired
    @JvmField
    var resourceType: Int = EResourceType.PESTICIDE.type

    private lateinit var adapter: SearchConditionAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_info)
    }

    override fun initView() {
        toolbar.title = "搜索" + EResourceType.getTypeDes(resourceType)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resource_recycler.layoutManager = LinearLayoutManager(this)
        adapter = SearchConditionAdapter(this, conditions())
        resource_recycler.adapter = adapter
    }

    override fun initData() {
    }

    // The list order fixes the extra numbering, so reordering entries changes which slot the
    // results page receives each value in. For example, the fertilizer crop field at index 4
    // becomes value5.
    private fun conditions(): List<SearchConditionEntity> = when (resourceType) {
        EResourceType.PESTICIDE.type -> listOf(
                SearchConditionEntity(10, "登记证号：", "请输入农药登记证号"),
                SearchConditionEntity(11, "企业名称：", "请输入登记证持有人"),
                SearchConditionEntity(12, "农药名称：", "请输入农药名称"),
                SearchConditionEntity(13, "作物：", "请输入作物"))
        EResourceType.FERTILIZER.type -> listOf(
                SearchConditionEntity(20, "登记证号：", "请输入肥料登记证号"),
                SearchConditionEntity(21, "企业名称：", "请输入登记证持有人"),
                SearchConditionEntity(22, "商品名称：", "请输入商品名称"),
                SearchConditionEntity(23, "通用名称：", "请输入通用名称"),
                SearchConditionEntity(24, "作物：", "请输入适用作物"))
        else -> listOf(SearchConditionEntity(0, "", ""))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Types without real fields get no search item, so the single placeholder field cannot be
        // submitted.
        if (resourceType == EResourceType.PESTICIDE.type || resourceType == EResourceType.FERTILIZER.type) {
            menu.add(0, MENU_SEARCH, 0, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            MENU_SEARCH -> {
                val postcard = ARouter.getInstance().build("/R09/R00/R0006").withInt("searchType", resourceType)
                // Each field's text is trimmed and sent under value1, value2 and so on by index,
                // together with searchType.
                adapter.data.forEachIndexed { i, condition -> postcard.withString("value${i + 1}", condition.data.trim()) }
                postcard.navigation(this)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * ID of the search menu item.
         */
        const val MENU_SEARCH = 1
    }
}
