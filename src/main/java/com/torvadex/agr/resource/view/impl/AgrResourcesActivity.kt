/*
 * Hosts one list fragment per resource type in a tabbed pager and turns menu clicks into
 * navigation for the visible tab. The types array fixes the page order: fragments and tab titles
 * are built from it. The current pager index maps back into it to pick the type for search and the
 * detail route for adding.
 */
package com.torvadex.agr.resource.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.resource.R
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.model.back.enums.EResourceType
import kotlinx.android.synthetic.main.resource_activity_agr_resources.*

@Route(path = "/R09/R00/R0004", name = "农资库")
/**
 * 农资库：农药、肥料、种子三个列表页（/R09/R01/R0001），菜单可搜索、新增当前类型的资源或进入预设作业
 */
class AgrResourcesActivity : BaseActivity() {

    private val types = arrayOf(EResourceType.PESTICIDE, EResourceType.FERTILIZER, EResourceType.SEED)

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resource_activity_agr_resources)
    }

    override fun initView() {
        toolbar.title = "农资库"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each fragment is built once and kept, so getItem returns the same instances; a null or
        // non-Fragment result from navigation makes the cast throw.
        val fragments = types.map {
            ARouter.getInstance().build("/R09/R01/R0001").withInt("resourceType", it.type).navigation() as Fragment
        }
        // With this behaviour only the visible page is resumed, and the other pages stop at
        // started.
        resource_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = EResourceType.getTypeDes(types[position])
        }
        resource_tabs.setViewPager(resource_pager)
    }

    override fun initData() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_SEARCH, 0, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_ADD, 1, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_JOB, 2, "预设作业")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read on every click, so the actions follow the visible tab: with the pager on index 2
        // the type is the seed code, and Add opens the seed detail route.
        val type = types[resource_pager.currentItem].type
        when (item.itemId) {
            android.R.id.home -> finish()
            MENU_SEARCH -> ARouter.getInstance().build("/R09/R00/R0005").withInt("resourceType", type).navigation(this)
            // isInput true with no resID opens the detail screen in its blank new-resource mode.
            MENU_ADD -> ARouter.getInstance().build(infoPath(type)).withBoolean("isInput", true).navigation(this)
            MENU_JOB -> ARouter.getInstance().build("/R09/R00/R0007").navigation(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        const val MENU_SEARCH = 1
        const val MENU_ADD = 2
        const val MENU_JOB = 3

        /**
         * 资源详情页的路由：农药 R0002，肥料 R0001，其它（种子）R0003
         */
        fun infoPath(type: Int): String = when (type) {
            // Matched against the enum codes; any other code, including an unknown one, falls
            // through to the seed route.
            EResourceType.PESTICIDE.type -> "/R09/R00/R0002"
            EResourceType.FERTILIZER.type -> "/R09/R00/R0001"
            else -> "/R09/R00/R0003"
        }
    }
}
