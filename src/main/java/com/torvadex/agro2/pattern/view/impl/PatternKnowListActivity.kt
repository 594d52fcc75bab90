/*
 * Shows a paged list of crop knowledge entries in one of three modes picked by the routed `type`:
 * 0 agricultural knowledge, 1 pest knowledge, 2 FAQ. The activity acts as the view for a
 * presenter, which calls back into refreshView, loadMoreSure, loadMoreFailure and the show
 * methods; each of these posts its UI work to the main thread. In mode 0, class names are fetched
 * first and fill a popup menu, and the selected class then drives every list request. `index`
 * (next page) and `menuPosition` (selected class) are the state shared between the first-page and
 * load-more paths.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternKnowListItemAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternKnowListItemEntity
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean
import com.torvadex.agro2.pattern.presenter.IPatternKnowListPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternKnowListPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternKnowListView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlinx.android.synthetic.main.activity_pattern_know_list.*
import kotlin.jvm.JvmField

/**
 * 知识库和常见问题
 */
@Route(path = "/R02/R00/R0009", name = "知识库以及常见问题列表")
class PatternKnowListActivity : BaseActivity(), IPatternKnowListView,
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Assigned in initData; being lateinit, any use before that throws.
     */
    lateinit var presenter: IPatternKnowListPresenter
    /**
     * Next page to request on load-more: refreshView sets it to 2 after the first page, and each
     * loadMoreSure adds one, so two load-mores ask for pages 2 then 3.
     */
    private var index = 1
    private val PAGE_SIZE = 20
    private lateinit var adapter: PatternKnowListItemAdapter
    /**
     * Replaced by whatever list initKnowClass receives, which can be null.
     */
    private var knowClass: List<PatternKnowClassicBean>? = ArrayList()
    /**
     * Index into knowClass, taken from the picked menu item's order.
     */
    private var menuPosition = 0
    private lateinit var popupMenu: PopupMenu
    /**
     * Initialised only when onCreateOptionsMenu runs in mode 0.
     */
    private lateinit var classicMenuItem: MenuItem
    /**
     * Injected by ARouter; every request sends "" when it is null.
     */
    @JvmField
    @Autowired
    var cropId: String? = null
    /**
     * A value outside 0..2 leaves the title unset and makes initNetLoading and loadMoreNetLoading
     * send no request.
     */
    @JvmField
    @Autowired
    var type: Int = 0
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_know_list)
    }

    override fun initView() {
        when (type) {
            0 -> {
                toolbar.title = "农业知识库"
            }
            1 -> {
                toolbar.title = "病虫害知识库"
            }
            2 -> {
                toolbar.title = "常见问题库"
            }

        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val manager = CustomLinearLayoutManager(this)
        manager.setScrollEnabled(true)
        know_recycler.layoutManager = manager
        // Starts with no data; binding the load-more listener to the recycler lets the adapter
        // call onLoadMoreRequested at the list end.
        adapter = PatternKnowListItemAdapter(null)
        adapter.setOnLoadMoreListener(this, know_recycler)
        adapter.setOnKnowItemListener(object : PatternKnowListItemAdapter.OnKnowItemListener {
            override fun onItemClick(entity: PatternKnowListItemEntity) {
                // Every mode opens the same route with url = mode prefix + entity.key, so only the
                // prefix differs.
                when (type) {
                    0 -> {
                        //农业知识库
                        ARouter.getInstance().build("/R03/R00/R0009")
                            .withString("url", DataConfig.getKnowKnowledgeUrlPrefix() + entity.key)
                            .navigation()
                    }
                    1 -> {
                        //病虫害知识库
                        ARouter.getInstance().build("/R03/R00/R0009")
                            .withString("url", DataConfig.getKnowPestUrlPrefix() + entity.key)
                            .navigation()
                    }
                    2 -> {
                        //常见问题库
                        ARouter.getInstance().build("/R03/R00/R0009")
                            .withString("url", DataConfig.getKnowFAQUrlPrefix() + entity.key)
                            .navigation()
                    }
                    else -> {
                        showToast("未知类型")
                    }
                }
            }
        })
        know_recycler.adapter = adapter
    }

    override fun initData() {
        presenter = PatternKnowListPresenterImpl(this)
        // Mode 0 list requests need a class id, so classes are fetched first and initKnowClass
        // triggers the first page.
        if (type == 0) {
            presenter.getKnowledgeClassic(cropId ?: "")
        } else {
            initNetLoading()
        }
    }

    override fun initKnowClass(list: List<PatternKnowClassicBean>?) {
        knowClass = list
        // Rebuilt each time classes arrive, anchored right on the toolbar.
        popupMenu = PopupMenu(this@PatternKnowListActivity, toolbar, Gravity.RIGHT)
        val menu = popupMenu.menu
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Items are added with order equal to their list index, so the third item (order
                // 2) selects knowClass[2].
                menuPosition = item.order
                classicMenuItem.title = item.title
                // Reloads from the first page for the new class; refreshView then resets index.
                initNetLoading()
                return false
            }
        })
        MainLooperManage.runOnUiThread {
            if (list == null || list.isEmpty()) {
                showToast("暂无数据")
                showEmpty()
            } else {
                // Item id is index+1 and order is index, so the first class gets id 1 and order 0.
                list.forEachIndexed { index, patternKnowClassicBean ->
                    //在同一分组下我们可以通过order指定它的排列顺序
                    menu.add(0, index + 1, index, patternKnowClassicBean.RechName)
                }
                // Runs only when there is at least one class for initNetLoading to read.
                initNetLoading()
            }
        }
    }

    /**
     * Requests the first page without a page number; refreshView handles the reply.
     */
    fun initNetLoading() {
        when (type) {
            0 -> {
                //农业知识库
                presenter.getKnowledgeListByClassic(
                    cropId ?: "",
                    knowClass!![menuPosition].RechID,
                    PAGE_SIZE
                )
            }
            1 -> {
                //病虫害知识库
                presenter.getPestListByCrop(cropId ?: "", PAGE_SIZE)
            }
            2 -> {
                //常见问题库
                presenter.getFAQListByCrop(cropId ?: "", PAGE_SIZE)
            }
        }
    }

    /**
     * Same requests as initNetLoading, but passing index so the presenter fetches that page and
     * replies through loadMoreSure or loadMoreFailure.
     */
    private fun loadMoreNetLoading() {
        when (type) {
            0 -> {
                //农业知识库
                presenter.getKnowledgeListByClassic(
                    cropId ?: "",
                    knowClass!![menuPosition].RechID,
                    PAGE_SIZE,
                    index
                )
            }
            1 -> {
                //病虫害知识库
                presenter.getPestListByCrop(cropId ?: "", PAGE_SIZE, index)
            }
            2 -> {
                //常见问题库
                presenter.getFAQListByCrop(cropId ?: "", PAGE_SIZE, index)
            }
        }
    }

    override fun onLoadMoreRequested() {
        //知识库加载下一页
        loadMoreNetLoading()
        // Load-more is re-enabled right after the next page request is issued.
        adapter.setEnableLoadMore(true)
    }

    override fun refreshView(list: List<PatternKnowListItemEntity>?) {
        // Set before the data is posted, so a load-more triggered by the new list already asks for
        // page 2.
        index = 2
        MainLooperManage.runOnUiThread {
            adapter.setNewData(list)
        }
    }

    /**
     * index increases even on an empty reply; a null or empty list ends paging through loadMoreEnd
     * after loadMoreComplete.
     */
    override fun loadMoreSure(list: List<PatternKnowListItemEntity>?) {
        MainLooperManage.runOnUiThread {
            index++
            adapter.loadMoreComplete()
            if (list != null) {
                adapter.addData(list)
            }
            if (list == null || list.isEmpty()) {
                //加载结束
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * index is left unchanged, so a retry from the adapter asks for the same page again.
     */
    override fun loadMoreFailure() {
        MainLooperManage.runOnUiThread {
            adapter.loadMoreFail()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only mode 0 shows the class-picker action; in other modes classicMenuItem and popupMenu
        // are never used.
        if (type == 0) {
            menuInflater.inflate(R.menu.menu_pattern_konw_list, menu)
            classicMenuItem = menu.findItem(R.id.action_pattern_know_list)
        }
        return true
    }

    private fun showMenu() {
        popupMenu.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes through ActivityStackManager; both branches still pass the item to super.
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        } else if (item.itemId == R.id.action_pattern_know_list) {
            showMenu()
        }

        return super.onOptionsItemSelected(item)
    }


    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread {
            TorvadexToast.TextToast(msg)
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            page_progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            page_progress.showEmpty("正在努力收集中，敬请期待", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            page_progress.showContent()
        }
    }

    /**
     * The retry action repeats whatever failed: isClass true fetches the classes again, otherwise
     * the first page is reloaded.
     */
    override fun showError(isClass: Boolean, code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            page_progress.showError(msg + " 代码:" + code, "", "重试") {
                if (isClass) {
                    presenter.getKnowledgeClassic(cropId ?: "")
                } else {
                    initNetLoading()
                }
            }
        }
    }
}
