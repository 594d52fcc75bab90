/*
 * Hosts a batch's detail screen, made of a header with image, name and seeding date, a menu list,
 * and a container whose fragment each menu entry swaps. The @Autowired fields come from the
 * launching intent's extras. initView wires the toolbar, the menu adapter and the info button.
 * initData relies on the adapter that initView creates, so initView must run first; it fills the
 * header, builds six menu entries (three for history batches), selects the first and shows the
 * Resume fragment. A click maps the entry's menuId to a FragmentType, and gotoFragment builds that
 * fragment by route path with the fields it needs.
 */
package com.torvadex.agr.batch.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchInfoMenuItemAdapter
import com.torvadex.agr.batch.adapter.entity.MenuItemEntity
import com.torvadex.agr.batch.view.IKtBatchInfoView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.config.GlideOptionsConfig
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_batch_kt_batch_info.*

import org.joda.time.DateTime

@Route(name = "批次详情", path = "/R05/R00/R0000")
class KtBatchInfoActivity : BaseNoticeActivity(), IKtBatchInfoView {

    /**
     * Content panes the menu can show; menuId values 0 to 5 map to these in declaration order.
     */
    enum class FragmentType {
        Resume, Farming, Surround, Pests, Logs, Price
    }

    /**
     * Fields keep these defaults when the intent lacks the key, and empty strings pass through
     * unchanged, e.g. an empty unitID still reaches the Surround fragment.
     */
    @Autowired
    @JvmField
    var unitID: String = ""
    @Autowired
    @JvmField
    var batchID: String = ""
    @Autowired
    @JvmField
    var batchName: String = ""
    @Autowired
    @JvmField
    var imgUrl: String = ""
    @Autowired
    @JvmField
    var isGreenHouse: Boolean = false
    @Autowired
    @JvmField
    var cropId: String = ""
    @Autowired
    @JvmField
    var seedTime: Long = 0
    /**
     * Read from the extra key "history", not the field name; true hides the info button and cuts
     * the menu to three entries.
     */
    @Autowired(name = "history")
    @JvmField
    var isHistory: Boolean = false

    /**
     * Created in initView and used by initData and the click listener; touching it before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BatchInfoMenuItemAdapter

    /**
     * Sets the layout that the synthetic view references in initView and initData resolve against,
     * so it must be in place before they run.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_kt_batch_info)
    }

    /**
     * Inflates no menu resource and skips super; returning true still lets the options menu be
     * displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun initView() {
        // Clears the title before installing the toolbar as the action bar so no default label
        // appears.
        toolbar.setTitle("")
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        val customLinearLayoutManager = CustomLinearLayoutManager(this)
        customLinearLayoutManager.setScrollEnabled(true)
        batch_info_menu_list.layoutManager = customLinearLayoutManager
        // Starts with null data; initData supplies the entries through setNewData.
        adapter = BatchInfoMenuItemAdapter(null).apply {
            setOnItemClickListener { _, _, position ->
                if (adapter.setSelectPosition(position)) {
                    val item = adapter.data[position]
                    // Dispatches on menuId, not position: in a history menu position 1 holds
                    // menuId 4 and opens Logs. Ids outside 0..5 do nothing.
                    when (item.menuId) {
                        0 -> gotoFragment(FragmentType.Resume)
                        1 -> gotoFragment(FragmentType.Farming)
                        2 -> gotoFragment(FragmentType.Surround)
                        3 -> gotoFragment(FragmentType.Pests)
                        4 -> gotoFragment(FragmentType.Logs)
                        5 -> gotoFragment(FragmentType.Price)
                    }
                }
            }
        }
        batch_info_menu_list.adapter = adapter

        // The click listener below is still attached, but a GONE view can't be tapped.
        if (isHistory) {
            batch_info_menu_info.visibility = View.GONE
        }
        batch_info_menu_info.setOnClickListener {
            // Opens the batch edit route in non-add mode for this batch; onEvent closes this
            // screen when an event from that same route arrives.
            ARouter.getInstance()
                    .build("/R06/R00/R0001")
                    .withString("unitID", unitID)
                    .withString("batchID", batchID)
                    .withString("batchName", batchName)
                    .withBoolean("isAdd", false)
                    .navigation()
        }
    }


    override fun initData() {
        // An empty imgUrl loads an empty string instead of the bare prefix; otherwise the relative
        // path is appended to the base resource prefix, e.g. prefix + "a.jpg".
        Glide.with(this).load(if (TextUtils.isEmpty(imgUrl)) {
            ""
        } else {
            DataConfig.getBaseResUrlPrefix() + imgUrl
        }).apply(GlideOptionsConfig.headOptions).into(unit_content_icon)
        // The field is non-null, so only the empty case matters; an empty name shows a fixed
        // placeholder label.
        unit_content_name.text = if (batchName.isNullOrEmpty()) {
            "未命名"
        } else {
            batchName
        }
        // seedTime is read as epoch milliseconds in the default time zone; the default 0 prints
        // 1970-01-01 in UTC but 1969-12-31 in zones west of it.
        unit_content_twoName.text = DateTime(seedTime).toString("yyyy-MM-dd")

        val items = mutableListOf<MenuItemEntity>()
        // Here menuId equals position, 0 through 5, so all six panes are listed.
        if (!isHistory) {
            for (index in 0..5) {
                val item = MenuItemEntity()
                item.menuId = index
                items.add(item)
            }
        } else {
            // History batches only offer resume, logs and price
            for (index in 0..2) {
                val item = MenuItemEntity()
                // Positions 0, 1, 2 get menuIds 0, 4, 5, so each id means the same pane in both
                // menus and the click mapping needs no special case.
                when (index) {
                    0 -> item.menuId = 0
                    1 -> item.menuId = 4
                    2 -> item.menuId = 5
                }
                items.add(item)
            }
        }
        // Data is set before selecting position 0 so that index exists; calling setSelectPosition
        // directly does not fire the click listener, so the Resume fragment is shown explicitly.
        adapter.setNewData(items)
        adapter.setSelectPosition(0)
        gotoFragment(FragmentType.Resume)
    }

    /**
     * Finishes this screen when an event tagged with the batch edit route arrives; events from
     * other routes are ignored.
     */
    override fun onEvent(message: EventMessage) {
        when (message.router) {
            "/R06/R00/R0001" -> ActivityStackManager.getInstance().finishCurrentActivity()
        }
    }

    /**
     * Each branch builds its fragment by route path, casts the result to Fragment, and replaces
     * the container's content without adding to the back stack, so Back leaves the screen instead
     * of stepping through panes. A route that resolves to null or a non-Fragment throws at the
     * cast.
     */
    private fun gotoFragment(type: FragmentType) {
        when (type) {
            FragmentType.Resume -> {
                val fragment = ARouter.getInstance().build("/R05/R01/R0005").withString("batchID", batchID).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
            FragmentType.Farming -> {
                // Farming gets only the greenhouse flag, with no batch or unit id.
                val fragment = ARouter.getInstance().build("/R05/R01/R0001").withBoolean("isGreenHouse", isGreenHouse).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
            FragmentType.Surround -> {
                // Surround needs the unit, the greenhouse flag and the seeding time.
                val fragment = ARouter.getInstance().build("/R05/R01/R0002").withString("unitID", unitID).withBoolean("isGreenHouse", isGreenHouse).withLong("seedTime", seedTime).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
            FragmentType.Pests -> {
                val fragment = ARouter.getInstance().build("/R05/R01/R0003").withString("cropId", cropId).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
            FragmentType.Logs -> {
                // The history flag travels under the key "history", the same key this activity
                // reads.
                val fragment = ARouter.getInstance().build("/R05/R01/R0004").withString("batchID", batchID).withBoolean("history", isHistory).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
            FragmentType.Price -> {
                // Price sits under a different route group and is keyed only by crop.
                val fragment = ARouter.getInstance().build("/R02/R01/R0002").withString("cropId", cropId).navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.batch_info_fragment, fragment).commit()
            }
        }
    }

    /**
     * Home finishes through the stack manager; the share item shows a fixed toast. super is still
     * called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> ActivityStackManager.getInstance().finishCurrentActivity()
            item.itemId == R.id.action_batch_share -> showToast("暂未开放")
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Posts the toast to the main looper, so callers on any thread can use it.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                TorvadexToast.TextToast(msg)
            }

        })
    }
}
