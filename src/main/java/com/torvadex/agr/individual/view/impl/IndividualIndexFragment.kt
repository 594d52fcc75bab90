/*
 * Shows the user's products in a paged carousel, one product per page, and below it the selected
 * product's service status, a tab pager of views and a four-column grid of service entries.
 * initData creates the presenter and requests all products, and the presenter answers through
 * updateInitData, which fills the carousel. Selecting a page sets curIndex and calls
 * initTableAndGridData, which sets the status area, clears the tabs and grid, and asks the
 * presenter for both again; the answers come back through updateTableData and updateGridData.
 * curIndex indexes adapter.data, and every grid click and refresh reads the product at that index.
 * View changes go through MainLooperManage.runOnUiThread.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualIndexCoverFlowAdapter
import com.torvadex.agr.individual.adapter.IndividualIndexGridAdapter
import com.torvadex.agr.individual.adapter.entity.IndexCoverFlowEntity
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.enums.EProStatus
import com.torvadex.agr.individual.presenter.IIndividualIndexPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agr.individual.view.customize.pager.PagerGridLayoutManager
import com.torvadex.agr.individual.view.customize.pager.PagerGridSnapHelper
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agr.view.customize.NoScrollViewPager
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

@Route(path = "/R11/R01/R0000", name = "个人版首页")
class IndividualIndexFragment : BaseNoticeFragment(), IIndividualIndexView {

    /**
     * 页面组件
     */
    private lateinit var toolbar: TorvadexToolbar
    /**
     * Product carousel. PagerGridLayoutManager lays it out and PagerGridSnapHelper makes it scroll
     * a whole page at a time.
     */
    private lateinit var recycler: RecyclerView

    /**页面（RecyclerView）锁布局管理器*/
    private lateinit var layoutManager: PagerGridLayoutManager

    /**
     * 页面锁
     */
    private lateinit var pageSnapHelper: PagerGridSnapHelper
    /**
     * Its data list is the product list that curIndex indexes. Every adapter.data[curIndex] read
     * in this class throws IndexOutOfBoundsException if that list is empty or curIndex is past its
     * end.
     */
    internal lateinit var adapter: IndividualIndexCoverFlowAdapter

    /**
     * 当前基页 index 0开始
     */
    internal var curIndex = 0
    /**
     * Set by onEvent before it reloads the products. updateInitData clears it and then refreshes
     * the tabs and grid for the new list.
     */
    private var isEventInit = false
    /**
     * Set by onPageSelect. Like isEventInit, it makes the next updateInitData refresh the tabs and
     * grid once and then clears it.
     */
    private var isPageChange = false


    /**
     * Grid of service entries for the selected product. It is filled by updateGridData and emptied
     * by cleanGridView.
     */
    private lateinit var recyclerGrid: RecyclerView
    /**
     * Page-level state for the whole product list: loading, empty ("no crops yet"), error or
     * content.
     */
    internal lateinit var progress: ProgressRelativeLayout
    /**
     * Service status area for the selected product. initTableAndGridData sets it from the
     * product's Status.
     */
    internal lateinit var serviceProgress: ProgressIndexLinearLayout
    /**
     * Tabs above the pager. Selecting a tab is the only thing that changes the pager's page,
     * because swiping is turned off.
     */
    internal lateinit var tabLayout: TabLayout
    internal lateinit var pager: NoScrollViewPager

    /**
     * Grid adapter. It starts with null data and gets its list through setNewData.
     */
    private lateinit var adapterGrid: IndividualIndexGridAdapter

    /**
     * The same list instance is read by the pager adapter TableDataUpdateRunnable installs.
     * Later refreshes clear and refill this list rather than replacing it, so the adapter always
     * sees the current fragments.
     */
    internal val fragmentList = java.util.ArrayList<Fragment>()

    /**
     * MVP部分
     */
    internal lateinit var presenter: IIndividualIndexPresenter

    /**
     * Fragment 生命周期
     */
    override fun getLayoutId(): Int {
        // Layout inflated by the base fragment. Every findViewById in initView looks up an id in
        // this layout.
        return R.layout.individual_fragment_index
    }

    /**
     * Does nothing when view is null. In that case every lateinit field stays unset, and the first
     * later access throws UninitializedPropertyAccessException.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view?.let {
            toolbar = it.findViewById(R.id.toolbar)
            // Lets this fragment take part in the options menu. The title set on the next line is
            // the app name shown in the toolbar.
            setHasOptionsMenu(true)
            toolbar.setTitle("小二帮")

            recycler = it.findViewById(R.id.individual_index)
            recycler.setHasFixedSize(true)
            // Turned off so this list does not pass scroll deltas to a nested-scrolling parent.
            // The grid list below gets the same setting.
            recycler.isNestedScrollingEnabled = false
            progress = it.findViewById(R.id.page_progress)
            serviceProgress = it.findViewById(R.id.page_service_progress)

            recyclerGrid = it.findViewById(R.id.individual_grid)
            recyclerGrid.setHasFixedSize(true)
            recyclerGrid.isNestedScrollingEnabled = false

            tabLayout = it.findViewById(R.id.individual_tab)
            pager = it.findViewById(R.id.individual_frame)

            // 重点，关闭系统滑动功能
            pager.setScroll(false)

            //设置滑动特性
            recycler.isHorizontalScrollBarEnabled = true

            //设置布局管理器
            layoutManager = PagerGridLayoutManager(1, 1, 1)
            // These two settings, together with the snap helper attached below, keep the carousel
            // moving one whole product at a time.
            layoutManager.setChangeSelectInScrolling(false)
            //不允许连续滚动到下一页
            layoutManager.setAllowContinuousScroll(false)
            //设置滚动监听
            layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                // Only logs the page count. Nothing else depends on it.
                override fun onPageSizeChanged(pageSize: Int) {
                    TorvadexLog.e("总数：" + pageSize)
                }

                // Runs each time a product page is selected. It points curIndex at that product
                // and at once rebuilds its status, tabs and grid. isPageChange stays true
                // afterwards, so the next product reload (see updateInitData) also rebuilds them
                // once. For example, swiping to page 2 sets curIndex to 2 and loads product 2's
                // views and services.
                override fun onPageSelect(pageIndex: Int) {
                    TorvadexLog.e("当前页面：" + pageIndex)
                    curIndex = pageIndex
                    isPageChange = true
                    initTableAndGridData()
                }

            })
            recycler.layoutManager = layoutManager
            //设置snap定位助手，可以让页面整页滑动
            pageSnapHelper = PagerGridSnapHelper()
            // Snapping works together with the layout manager's page listener: a settled snap is
            // what reports a selected page.
            pageSnapHelper.attachToRecyclerView(recycler)
            // Starts empty. updateInitData supplies the entries through setNewData.
            adapter = IndividualIndexCoverFlowAdapter(null)
            adapter.setOnCoverClickListener(CoverEditClickListener)
            recycler.adapter = adapter
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Scrolls smoothly to the tab's position. That position matches the fragment's
                    // index in fragmentList.
                    pager.setCurrentItem(tab.position, true)

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })

            adapterGrid = IndividualIndexGridAdapter(null)
            adapterGrid.setOnIndexGridClickListener(object : IndividualIndexGridAdapter.OnIndexGridClickListener {
                // Picks the action by serviceId. Some IDs navigate straight to an ARouter route
                // with fields of the product at curIndex. Others ask the presenter for a token,
                // and the presenter answers through gotoWebService. Every branch reads
                // adapter.data[curIndex], so a tap needs a product at that index.
                override fun onClick(entity: ServiceMenuEntity) {
                    // 按服务ID分发：跳转对应页面或请求网页服务令牌
                    when (entity.serviceId) {
                        "781b04c7-4a50-4601-9d18-c1610cde4662" -> {
                            // Sends Lat before Lon. gotoWebService has a case for each of the IDs
                            // that take this token path here, so each of these taps can open its
                            // web page.
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "e6562ea9-22c2-4da8-9b88-2785e84b87f2" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "3d8508bf-9b94-4b2c-86cb-d4e62663d25f" -> {
                            // Passes the product's service, crop and position. The posId/posName
                            // pair is the context shared by most routes below.
                            ARouter.getInstance()
                                .build("/R02/R00/R0001")
                                .withString("serviceID", adapter.data[curIndex].data.ProductInfo.ServiceID)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .withString("cropIconUrl", "")
                                .withString("cropName", adapter.data[curIndex].data.CropName)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "61058951-e409-4f2a-b15a-a124523a2552" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "b1819f91-cf5d-4330-a4fb-c9df41c4d19b" -> {
                            // The route /R05/R00/R0002 is reached from four IDs that differ only
                            // in "type": 4 here, and 2, 0 and 3 further down. proName is filled
                            // from CropName in each of them.
                            ARouter.getInstance()
                                .build("/R05/R00/R0002")
                                .withInt("type", 4)
                                .withString("proId", adapter.data[curIndex].data.ProductInfo.ProID)
                                .withString("proName", adapter.data[curIndex].data.CropName)
                                .withString("seedDate", adapter.data[curIndex].data.ProductInfo.SeedDate)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "9d14b46a-77a3-41ba-b30d-5c808ced8c45" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "6f10f525-bb9a-45be-bcaa-da926b59f9df" -> {
                            // Routes in this form carry only the position, as posId and posName.
                            ARouter.getInstance()
                                .build("/R02/R00/R0017")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "2e205e96-89c3-4370-ab65-d117fdb4c12e" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0007")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "c74cb478-10b0-4973-8756-c26e89570b8b" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0005")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "3fabad22-5e5f-4d76-9ddf-d3af850019de" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0020")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "36455232-f7d5-4559-b8e5-5aeb8dc18d79" -> {
                            // The route /R02/R00/R0009 is shared by three IDs with type 2, 1 and
                            // 0, and each passes only the cropId.
                            ARouter.getInstance()
                                .build("/R02/R00/R0009")
                                .withInt("type", 2)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .navigation()
                        }
                        "2e3ac3dc-4f4c-41ed-b34c-55e4b9878897" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0009")
                                .withInt("type", 1)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .navigation()
                        }
                        "9decf9fb-3a31-47f8-8cdf-77b452d16916" -> {
                            ARouter.getInstance()
                                .build("/R05/R00/R0002")
                                .withInt("type", 2)
                                .withString("proId", adapter.data[curIndex].data.ProductInfo.ProID)
                                .withString("proName", adapter.data[curIndex].data.CropName)
                                .withString("seedDate", adapter.data[curIndex].data.ProductInfo.SeedDate)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "5d002c76-5147-4ba6-b306-5838b8181bbc" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0009")
                                .withInt("type", 0)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .navigation()
                        }
                        "01e128d9-792c-46b1-93c2-113b771e8fe3" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0019")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "b759c79e-b365-4932-aab0-99ca72a35e04" -> {
                            ARouter.getInstance()
                                .build("/R02/R00/R0016")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "ab257473-174e-41b5-9c04-886cd7df5b90" -> {
                            // The only route that passes coordinates, as lon and lat doubles,
                            // besides the "All" entry.
                            ARouter.getInstance()
                                .build("/R02/R00/R0022")
                                .withString("serviceId", adapter.data[curIndex].data.ProductInfo.ServiceID)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .withDouble("lon", adapter.data[curIndex].data.Lon)
                                .withDouble("lat", adapter.data[curIndex].data.Lat)
                                .navigation()
                        }
                        "e419703e-287b-4482-87ca-648c04525f15" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "4d7ef045-6738-4a39-a66d-a65c7e8873f7" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "5f264a0c-5bb1-4a25-8afc-1fe24030bd14" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "71fd9827-d611-4a3b-b585-8cec5250c9f1" -> {
                            presenter.getWebServiceToken(
                                entity.serviceId,
                                adapter.data[curIndex].data.Lat,
                                adapter.data[curIndex].data.Lon
                            )
                        }
                        "5f1a9d6b-531f-4104-a5f7-09cc2683f00a" -> {
                            ARouter.getInstance()
                                .build("/R05/R00/R0002")
                                .withInt("type", 0)
                                .withString("proId", adapter.data[curIndex].data.ProductInfo.ProID)
                                .withString("proName", adapter.data[curIndex].data.CropName)
                                .withString("seedDate", adapter.data[curIndex].data.ProductInfo.SeedDate)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "Alert" -> {
                            // "Alert" and "All" are fixed entry IDs, not service UUIDs. Both are
                            // matched exactly like the others.
                            ARouter.getInstance()
                                .build("/R11/R00/R0016")
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .navigation()
                        }
                        "8cc7a57c-8c6e-4c39-8ff5-c5225ec8955d" -> {
                            ARouter.getInstance()
                                .build("/R05/R00/R0002")
                                .withInt("type", 3)
                                .withString("proId", adapter.data[curIndex].data.ProductInfo.ProID)
                                .withString("proName", adapter.data[curIndex].data.CropName)
                                .withString("seedDate", adapter.data[curIndex].data.ProductInfo.SeedDate)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .navigation()
                        }
                        "All" -> {
                            // Passes the full product context. Both cropName and proName come from
                            // CropName, and the seed date goes out under the key "seedTime", not
                            // "seedDate".
                            ARouter.getInstance()
                                .build("/R11/R00/R0002")
                                .withString("serviceId", adapter.data[curIndex].data.ProductInfo.ServiceID)
                                .withString("posId", adapter.data[curIndex].data.PosID)
                                .withString("posName", adapter.data[curIndex].data.PosName)
                                .withString("cropId", adapter.data[curIndex].data.CropID)
                                .withString("cropName", adapter.data[curIndex].data.CropName)
                                .withString("proId", adapter.data[curIndex].data.ProductInfo.ProID)
                                .withString("proName", adapter.data[curIndex].data.CropName)
                                .withString("seedTime", adapter.data[curIndex].data.ProductInfo.SeedDate)
                                .withDouble("lon", adapter.data[curIndex].data.Lon)
                                .withDouble("lat", adapter.data[curIndex].data.Lat)
                                .navigation()
                        }
                        else -> {
                            // Any serviceId not listed above only shows the "in internal testing"
                            // toast and does not navigate.
                            showToast("内部测试中，敬请期待")
                        }
                    }
                }

            })
            // Four columns, so for example nine services fill two full rows and one cell of a
            // third.
            recyclerGrid.layoutManager = GridLayoutManager(activity, 4)
            recyclerGrid.adapter = adapterGrid

        }
    }

    /**
     * The presenter is created here, after initView in the normal fragment flow. The click
     * listeners set up in initView call it, so it must exist before any tap.
     */
    override fun initData() {
        presenter = IndividualIndexPresenterImpl(this)
        presenter.getAllProduct()
    }


    /**
     * Reads the selected product's fields once, then picks the status area's state from Status.
     * Whatever the status, it still clears the tabs and grid and requests both again. For example,
     * a product with the Due status posts ServiceExpiredRunnable and still loads its views and
     * grid services.
     */
    private fun initTableAndGridData() {

        // 服务类型
        val serviceId = adapter.data[curIndex].data.ProductInfo.ServiceID
        val status = adapter.data[curIndex].data.Status
        val cropId = adapter.data[curIndex].data.CropID
        val lon = adapter.data[curIndex].data.Lon
        val lat = adapter.data[curIndex].data.Lat

        if (status == EProStatus.Normal.status || status == EProStatus.Free.status) {
            // Switches the status area only when it is not already showing content. A normal or
            // free product on an already visible area changes nothing.
            if (serviceProgress.isContentCurrentState == false) {
                MainLooperManage.runOnUiThread {
                    serviceProgress.showContent()
                }
            }
        } else if (status == EProStatus.Order.status) {
            MainLooperManage.runOnUiThread(ServiceNotOpenedRunnable(this, serviceId))
        } else if (status == EProStatus.Due.status) {
            // 服务到期
            MainLooperManage.runOnUiThread(ServiceExpiredRunnable(this, serviceId))
        } else {
            // 未知状态
            MainLooperManage.runOnUiThread {
                serviceProgress.showEmpty("未知服务状态", "")
            }
        }
        // The old product's tabs and grid are cleared before the new requests, so stale entries
        // are not shown under the newly selected product.
        cleanTableView()
        cleanGridView()
        presenter.getAllViews(cropId, lon, lat)
        presenter.getGridService(cropId)
    }

    /**
     * Events for the routes /R11/R00/R0001 or /R11/R00/R0014 with type 0 reload all products and
     * set isEventInit, so the reload also rebuilds the tabs and grid. An event for the route
     * /R11/R00/R0002 with type 0 reloads only the current product's grid. All other messages are
     * ignored.
     */
    override fun onEvent(message: EventMessage) {
        if ((message.router == "/R11/R00/R0001" || message.router == "/R11/R00/R0014") && message.type == 0) {
            isEventInit = true
            presenter.getAllProduct()
        } else if (message.router == "/R11/R00/R0002" && message.type == 0) {
            presenter.getGridService(adapter.data[curIndex].data.CropID)
        }
    }

    /**
     * Wraps each product bean as a TYPE_CONTENT carousel entry, in list order. A null or empty
     * list resets curIndex and both flags and returns without calling setNewData on the adapter.
     */
    override fun updateInitData(list: ArrayList<IndividualProductBean>?) {
        val listMenu = java.util.ArrayList<IndexCoverFlowEntity>()
        if (list != null && list.size > 0) {
            var i = 0
            val count = list.size
            while (i < count) {
                val entity = IndexCoverFlowEntity()
                entity.itemType = IndexCoverFlowEntity.TYPE_CONTENT
                entity.data = list[i]
                listMenu.add(entity)
                i++
            }
        }
        if (listMenu.size == 0) {
            isEventInit = false
            isPageChange = false
            curIndex = 0
            return
        }
        MainLooperManage.runOnUiThread Runnable@{
            adapter.setNewData(listMenu)
            // Keeps curIndex inside the new list. For example, if curIndex is 3 and the reload
            // returns 2 products, curIndex becomes 1 and the carousel scrolls to page 1.
            if (curIndex > adapter.data.size - 1) {
                curIndex = adapter.data.size - 1
                layoutManager.smoothScrollToPage(curIndex)
            }
            // Rebuilds the tabs and grid only after an event reload or a page change. On a plain
            // first load neither flag is set, so this block does nothing.
            if (isEventInit || isPageChange) {
                isEventInit = false
                isPageChange = false
                initTableAndGridData()
            }
        }

    }

    /**
     * cropID, lon and lat are not read here. Existing tabs are cleared first, so the runnable
     * starts from an empty fragmentList.
     */
    override fun updateTableData(cropID: String, lon: Double, lat: Double, list: ArrayList<IndividualViewBean>) {
        if (tabLayout.tabCount > 0) {
            cleanTableView()
        }
        MainLooperManage.runOnUiThread(TableDataUpdateRunnable(this, list))
    }

    /**
     * Empties the pager views, the tabs and fragmentList, then notifies the adapter so its count,
     * which is read from that same list, drops to 0. The cast means any pager adapter set here
     * must be a FragmentStatePagerAdapter, or it throws ClassCastException.
     */
    override fun cleanTableView() {
        MainLooperManage.runOnUiThread {
            pager.removeAllViews()
            pager.removeAllViewsInLayout()
            tabLayout.removeAllTabs()
            fragmentList.clear()
            if (pager.adapter != null) {
                (pager.adapter as FragmentStatePagerAdapter).notifyDataSetChanged()
            }
        }
    }

    override fun cleanGridView() {
        MainLooperManage.runOnUiThread {
            // Setting null empties the grid. It stays empty until updateGridData supplies a list.
            adapterGrid.setNewData(null)
        }
    }

    /**
     * Clears the grid only when it already has entries, then posts the new list, so the grid shows
     * exactly the list passed in.
     */
    override fun updateGridData(list: ArrayList<ServiceMenuEntity>) {
        if (adapterGrid.data.size > 0) {
            cleanGridView()
        }
        MainLooperManage.runOnUiThread {
            adapterGrid.setNewData(list)
        }
    }

    /**
     * The loading, empty and content states below all drive the page-level progress view, not the
     * service status area.
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            progress.showEmpty("还没有添加作物", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress.showContent()
        }
    }

    /**
     * The error page shows msg with the numeric code and a retry that reloads the products.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(ErrorRetryRunnable(this, msg, code))
    }

    /**
     * Each known ID opens the route /R11/R00/R0015 with the same web page. The URLs differ only in
     * productType, and each one carries the lon, lat and token values given here, with element set
     * to 0. Any other ID opens nothing. The IDs listed here are the ones the grid click sends down
     * the token path.
     */
    override fun gotoWebService(serviceId: String, token: String, lat: Double, lon: Double) {
        // 按服务ID打开对应的网页服务
        when (serviceId) {
            "781b04c7-4a50-4601-9d18-c1610cde4662" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=8&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "e6562ea9-22c2-4da8-9b88-2785e84b87f2" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=4&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "e419703e-287b-4482-87ca-648c04525f15" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=6&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "9d14b46a-77a3-41ba-b30d-5c808ced8c45" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=0&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=1&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "61058951-e409-4f2a-b15a-a124523a2552" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=3&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "5f264a0c-5bb1-4a25-8afc-1fe24030bd14" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=2&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "71fd9827-d611-4a3b-b585-8cec5250c9f1" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=10&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            "4d7ef045-6738-4a39-a66d-a65c7e8873f7" -> {
                ARouter.getInstance().build("/R11/R00/R0015")
                    .withString("url", "https://www.service-host.example/webapp/index.html?productType=9&Lon=$lon&Lat=$lat&token=$token")
                    .withInt("element", 0).navigation()
            }
            else -> {
            }
        }
    }

    /**
     * A null message is shown as an empty toast, not skipped.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(ShowToastRunnable(msg ?: ""))
    }

    // Read by the runnables beside this class (TableDataUpdateRunnable, ErrorRetryRunnable,
    // ServiceNotOpenedRunnable, ServiceExpiredRunnable).
    internal fun getAdapterOf() = adapter

    internal fun getTabLayoutOf() = tabLayout

    internal fun getPagerOf() = pager

    internal fun getProgressOf() = progress

    internal fun getServiceProgressOf() = serviceProgress

    internal fun getPresenterOf() = presenter

    private class InitTableAndGridData2(val host: IndividualIndexFragment, val serviceId: String) : java.lang.Runnable {
        override fun run() {
        }

    }

    private class InitTableAndGridData3(val host: IndividualIndexFragment, val serviceId: String) : java.lang.Runnable {
        override fun run() {
        }
    }

    private class ShowError1(val host: IndividualIndexFragment, val msg: String, val code: Int) : java.lang.Runnable {
        override fun run() {
            host.progress.showError("", msg, code)
        }

    }

    /**
     * Holds the list it is given, not a copy. getItem returns the fragment instances in that list,
     * and getCount follows its size. That is why clearing fragmentList and calling
     * notifyDataSetChanged empties the pager.
     */
    class MyFollowFragmentPagerAdapter(fm: FragmentManager, private val mList: List<Fragment>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int {
            return mList.size
        }


    }

}
