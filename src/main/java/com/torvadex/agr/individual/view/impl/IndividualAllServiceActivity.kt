/*
 * Shows the user's chosen services in a draggable grid above every service grouped in an
 * expandable list, and opens a service when it is tapped. Route extras fill the @Autowired fields,
 * and cropId keys both the selection cached on the device, read in initView, and the presenter
 * load started in initData, whose result arrives through updateNetData. A long press or the menu
 * action turns isManager on, which puts both adapters into edit mode, and each menu preparation
 * outside that mode saves the selection and posts an EventBus event. A tap resolves the service id
 * in gotoServiceInfo either to a direct ARouter route or to a token request whose reply comes back
 * through gotoWebService.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualServiceMySelectAdapter
import com.torvadex.agr.individual.adapter.IndividualServiceParentAdapter
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agr.individual.presenter.IIndividualAllServicePresenter
import com.torvadex.agr.individual.presenter.impl.IndividualAllServicePresenterImpl
import com.torvadex.agr.individual.util.IndividualServiceContext
import com.torvadex.agr.individual.view.IIndividualAllServiceView
import com.torvadex.agr.individual.view.customize.drag.DragCallback
import com.torvadex.agr.individual.view.customize.drag.DragForScrollView
import com.torvadex.agr.individual.view.customize.drag.DragGridView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmField

/**
 * The same path string is sent as the EventBus payload in postServiceAndNotification.
 */
@Route(name = "所有服务列表", path = "/R11/R00/R0002")
class IndividualAllServiceActivity : BaseActivity(), IIndividualAllServiceView {

    /**
     * Stays empty when the launching intent has no "serviceId" extra, because the injector falls
     * back to the current value. It is forwarded by the seedling route and the risk-event route.
     */
    @Autowired
    @JvmField
    var serviceId = ""

    @Autowired
    @JvmField
    var posId = ""

    @Autowired
    @JvmField
    var posName = ""

    /**
     * Keys the cached selection as "SERVICE" + cropId, so cropId "42" gives "SERVICE42". It also
     * selects the presenter load and is forwarded to the crop-specific routes.
     */
    @Autowired
    @JvmField
    var cropId = ""

    @Autowired
    @JvmField
    var cropName = ""

    @Autowired
    @JvmField
    var proId = ""

    @Autowired
    @JvmField
    var proName = ""

    /**
     * Forwarded under the different extra name "seedDate" to each /R05/R00/R0002 route.
     */
    @Autowired
    @JvmField
    var seedTime = ""

    /**
     * Assigned only in initData, so the retry button and the token requests in gotoServiceInfo
     * need initData to have run first.
     */
    internal lateinit var presenter: IIndividualAllServicePresenter

    /**
     * Service groups, each holding child entries whose isSelect flags mirror the selection.
     * updateNetData rebinds the field to a new list, and handlers read the field at call time, so
     * they always index the latest list.
     */
    internal var allMenuList: ArrayList<ServiceMenuEntity> = ArrayList()

    internal lateinit var adapterParent: IndividualServiceParentAdapter

    internal lateinit var expandableListView: ExpandableListView

    /**
     * Adapter for the selected-services grid, built over selectMenuList and switched between edit
     * and normal mode together with adapterParent.
     */
    lateinit var adapterSelect: IndividualServiceMySelectAdapter
    /**
     * Filled from the on-device cache in initView and appended to by addService.
     * postServiceAndNotification writes it back under the crop key.
     */
    private var selectMenuList: ArrayList<ServiceMenuEntity> = ArrayList()

    private lateinit var sv_index:DragForScrollView // 滑动控件
    private lateinit var tv_drag_tip:TextView // 拖动提示

    private lateinit var dragGridView: DragGridView
    /**
     * Local object store used for both the read in initView and the save in
     * postServiceAndNotification.
     */
    private val appContext = IndividualServiceContext()

    /**
     * While true, taps do not navigate. A long press only sets it, the menu action flips it, and
     * onPrepareOptionsMenu renders the menu from it.
     */
    internal var isManager = false

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.individual_activity_service_all)


    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).title = "小二帮服务"
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        dragGridView =findViewById<View>(R.id.gridview) as DragGridView
        sv_index = findViewById<View>(R.id.sv_index) as DragForScrollView
        tv_drag_tip = findViewById<View>(R.id.tv_drag_tip) as TextView

        // The cast yields null when nothing is saved for this crop, and the selection then stays
        // empty. A stored non-null object that is not a List would make the cast throw.
        val list = appContext.readObject("SERVICE"+cropId) as List<ServiceMenuEntity>?
        if (list != null) {
            selectMenuList.clear()
            selectMenuList.addAll(list)
        }

        adapterSelect = IndividualServiceMySelectAdapter(this@IndividualAllServiceActivity, selectMenuList)
        dragGridView.setAdapter(adapterSelect)

            // Forwards each drag start position and end position from the grid to the enclosing
            // scroll view.
            dragGridView.setDragCallback(object : DragCallback {
                override fun startDrag(position: Int) {
                    sv_index.startDrag(position)
                }

                override fun endDrag(position: Int) {
                    sv_index.endDrag(position)
                }
            })

        dragGridView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Taps navigate only outside manage mode, and initUrl checks the flag again.
                if (!isManager) {
                    val entity = selectMenuList[position]
                    initUrl(entity)
                }
            }
        })

        // The first long press enters manage mode: both adapters switch to edit, the menu is
        // invalidated so onPrepareOptionsMenu retitles the action, and the drag tip appears. Every
        // long press, even one already in manage mode, starts dragging the pressed cell.
        dragGridView.setOnItemLongClickListener( object : AdapterView.OnItemLongClickListener {
             override fun onItemLongClick( parent:AdapterView<*>? ,  view:View?, position:Int, id:Long): Boolean {
                if (!isManager) {
                    isManager = true
                    adapterSelect.setEdit()
                    supportInvalidateOptionsMenu()
                    adapterParent?.let { adapterParent.setEdit() }
                    tv_drag_tip.visibility = View.VISIBLE // 打开拖拽排序提示
                }
                dragGridView.startDrag(position)// 触发长按时启动拖拽
                return true
            }
        } )

        // The list starts over the empty allMenuList until updateNetData supplies groups.
        expandableListView = findViewById<View>(R.id.expandableListView) as ExpandableListView
        adapterParent = IndividualServiceParentAdapter(this@IndividualAllServiceActivity, allMenuList)
        expandableListView.setAdapter(adapterParent)

    }

    override fun initData() {
        // Creates the presenter and requests every service for this crop. Loading, empty, error
        // and data results come back through the view methods below.
        presenter = IndividualAllServicePresenterImpl(this)
        presenter.getAllSystemServiceByAppID(cropId)
    }

    override fun showToast(msg: String?) {
        // The toast runs inside MainLooperManage.runOnUiThread, like the page-state methods that
        // follow.
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)

        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("未获取到服务数据", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // The code is appended after the message and a fixed label, so message "timeout" with
            // code 500 reads "timeout 代码:500". The retry button repeats the initial load for the
            // same cropId.
            findViewById<ProgressLinearLayout>(R.id.page_progress).showError(msg + " 代码:" + code, "", "重试", View.OnClickListener {
                presenter.getAllSystemServiceByAppID(cropId)
            })
        }
    }

    override fun updateNetData(listSelect: ArrayList<ServiceMenuEntity>, listAll: ArrayList<ServiceMenuEntity>) {
        MainLooperManage.runOnUiThread {
            // Hands the server's selected list to the grid adapter.
            adapterSelect.setDatas(listSelect as List<ServiceMenuEntity>)


            expandableListView.setGroupIndicator(null)

            // Empties the old list instance before the field is rebound to listAll, and the parent
            // adapter is then given the new list.
            allMenuList.clear()
            allMenuList = listAll
            adapterParent.setNewData(allMenuList)

            // Expands every group, so three groups give expandGroup(0), expandGroup(1) and
            // expandGroup(2). Because the group-click listener below returns true, a tap never
            // collapses a group.
            val groupCount = adapterParent.groupCount
            var i = 0
            while (i < groupCount) {
                expandableListView.expandGroup(i)
                i++
            }

            // 分组点击被消费，分组保持展开
            expandableListView.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
                override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {

                    val entity = allMenuList[groupPosition]
                    return true
                }
            })
            // Outside manage mode, a tap indexes allMenuList by the list position and opens that
            // entry.
            expandableListView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (!isManager) {
                        val entity = allMenuList[position]
                        initUrl(entity)
                    }
                }
            })

            // Enters manage mode like the grid's long press but starts no drag and leaves the drag
            // tip hidden.
            expandableListView.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
                override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
                    if (!isManager) {
                        isManager = true
                        adapterSelect.setEdit()
                        adapterParent.setEdit()
                        supportInvalidateOptionsMenu()
                    }
                    return true
                }
            })
        }
    }

    /**
     * Handles the token reply for the nine ids that gotoServiceInfo sends to getWebServiceToken.
     * Each case opens /R11/R00/R0015 with element 0 and a url whose productType differs by
     * service, followed by the current coordinates and the token. For example, lon 116.4 and lat
     * 39.9 end the query with "Lon=116.4&Lat=39.9&token=" plus the token. An id with no case does
     * nothing.
     */
    override fun gotoWebService(serviceId: String, token: String) {

        when (serviceId) {

            //小二定位
            "781b04c7-4a50-4601-9d18-c1610cde4662" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=8&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()

            "e6562ea9-22c2-4da8-9b88-2785e84b87f2" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=4&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()

            //小二 投入品
            "e419703e-287b-4482-87ca-648c04525f15" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=6&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()

            //小二农事
            "9d14b46a-77a3-41ba-b30d-5c808ced8c45" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=0&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()


            //小二预测
            "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=1&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()


            //小二灾害
            "61058951-e409-4f2a-b15a-a124523a2552" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=3&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()


            //小二周报
            "5f264a0c-5bb1-4a25-8afc-1fe24030bd14" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=2&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()

            //小二诊断
            "71fd9827-d611-4a3b-b585-8cec5250c9f1" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=10&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()

            //小二识虫
            "4d7ef045-6738-4a39-a66d-a65c7e8873f7" ->
                ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url", "https://www.agri-weather.example/webapp/index.html?productType=9&Lon=" + lon + "&Lat=" + lat + "&token=" + token)
                        .withInt("element", 0)
                        .navigation()


        }

    }

    /**
     * Like lat below, this is filled by the injector through getDoubleExtra with the current value
     * as default, so it stays 0.0 without an extra. It feeds the web urls and the risk-event
     * route.
     */
    @Autowired
    @JvmField
    var lon: Double = 0.0

    @Autowired
    @JvmField
    var lat:Double = 0.0

    /**
     * The manage-mode check is repeated here, so direct calls also respect it.
     */
    fun initUrl(cateModel: ServiceMenuEntity) {
        if (!isManager) {
            gotoServiceInfo(cateModel.serviceId)
        }
    }

    /**
     * 删除已选服务
     */
    fun delService(indexData: ServiceMenuEntity, position: Int) {
        // Walks every group's children and clears isSelect on each child whose serviceId matches.
        // If two groups list the same service, both entries are cleared. Both adapters are then
        // refreshed.
        val allCount = allMenuList.size
        for (i in 0 until allCount) {
            val childCount = allMenuList[i].child.size
            for (j in 0 until childCount) {
                if (indexData.serviceId == allMenuList[i].child.get(j).serviceId) {
                    allMenuList[i].child.get(j).isSelect = false
                }
            }
        }
        adapterParent!!.notifyDataSetChanged()
        adapterSelect!!.notifyDataSetChanged()
    }

    /**
     * 添加
     */
    fun addService(menuEntity: ServiceMenuEntity) {
        // Appends the entity, then sets isSelect on each matching child both inside the selected
        // entries and inside every group, and refreshes both adapters.
        selectMenuList.add(menuEntity)

        //筛选状态
        val selectCount = selectMenuList.size
        for (i in 0 until selectCount) {
            val childCount = selectMenuList[i].child.size
            for (j in 0 until childCount) {
                if (menuEntity.serviceId == selectMenuList[i].child.get(j).serviceId) {
                    selectMenuList[i].child.get(j).isSelect = true
                }
            }
        }
        val allCount = allMenuList.size
        for (i in 0 until allCount) {
            val childCount = allMenuList[i].child.size
            for (j in 0 until childCount) {
                if (menuEntity.serviceId == allMenuList[i].child.get(j).serviceId) {
                    allMenuList[i].child.get(j).isSelect = true
                }
            }
        }
        adapterParent!!.notifyDataSetChanged()
        adapterSelect!!.notifyDataSetChanged()
    }

    /**
     * @description 保存已选服务并发送事件通知
     */
    private fun postServiceAndNotification() {
        // Writes under the same "SERVICE" + cropId key that initView reads. The event carries this
        // screen's route path, code 0 and empty text.
        appContext.saveObject(selectMenuList, "SERVICE"+ cropId)
        EventBus.getDefault().post(EventMessage("/R11/R00/R0002",0,""))
    }

    /**
     * The menu title and the adapters' edit state follow isManager. The save-and-notify branch
     * runs on any menu preparation while not managing, not only when leaving manage mode.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_manager)
        if (isManager) {
            item.title = "完成"
            adapterSelect.setEdit()
            adapterParent?.let { it.setEdit() }
        } else {
            item.title = "管理"
            adapterSelect.endEdit()
            adapterParent?.let { it.endEdit() }

            postServiceAndNotification()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Maps a service id to an action. Native services navigate through ARouter with extras taken
     * from the injected fields, and four ids share /R05/R00/R0002 with type 4, 3, 0 or 2, while
     * three share /R02/R00/R0009 with type 2, 0 or 1. Nine ids instead ask the presenter for a
     * token, which continues in gotoWebService.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun gotoServiceInfo(s: String) {
        when (s) {

            "3fabad22-5e5f-4d76-9ddf-d3af850019de" ->   //我的地块
                ARouter.getInstance().build("/R02/R00/R0020")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "781b04c7-4a50-4601-9d18-c1610cde4662" ->     //小二定位
                presenter.getWebServiceToken("781b04c7-4a50-4601-9d18-c1610cde4662")

            "3d8508bf-9b94-4b2c-86cb-d4e62663d25f" ->     //领取种苗
                ARouter.getInstance().build("/R02/R00/R0001")
                        .withString("serviceID", serviceId)
                        .withString("cropId", cropId)
                        .withString("cropIconUrl", "")
                        .withString("cropName", cropName)
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "b1819f91-cf5d-4330-a4fb-c9df41c4d19b" ->     //小二影像
                ARouter.getInstance().build("/R05/R00/R0002")
                        .withInt("type", 4)
                        .withString("proId", proId)
                        .withString("proName", proName)
                        .withString("seedDate", seedTime)
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "e6562ea9-22c2-4da8-9b88-2785e84b87f2" ->
                presenter.getWebServiceToken("e6562ea9-22c2-4da8-9b88-2785e84b87f2")

            "e419703e-287b-4482-87ca-648c04525f15" ->
                //小二 投入品
                presenter.getWebServiceToken("e419703e-287b-4482-87ca-648c04525f15")


            "9d14b46a-77a3-41ba-b30d-5c808ced8c45" ->
                //小二农事
                presenter.getWebServiceToken("9d14b46a-77a3-41ba-b30d-5c808ced8c45")


            "2e205e96-89c3-4370-ab65-d117fdb4c12e" ->     //问题上报
                ARouter.getInstance().build("/R02/R00/R0007")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "c74cb478-10b0-4973-8756-c26e89570b8b" ->     //地块农情
                ARouter.getInstance().build("/R02/R00/R0005")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3" ->
                //小二预测
                presenter.getWebServiceToken("1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3")


            "36455232-f7d5-4559-b8e5-5aeb8dc18d79" ->    //成熟日
                ARouter.getInstance().build("/R02/R00/R0009")
                        .withInt("type", 2)
                        .withString("cropId", cropId)
                        .navigation()

            "8cc7a57c-8c6e-4c39-8ff5-c5225ec8955d" ->     //小二叶像
                ARouter.getInstance().build("/R05/R00/R0002")
                        .withInt("type", 3)
                        .withString("proId", proId)
                        .withString("proName", proName)
                        .withString("seedDate", seedTime)
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "b759c79e-b365-4932-aab0-99ca72a35e04" ->      //测产
                ARouter.getInstance().build("/R02/R00/R0016")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "61058951-e409-4f2a-b15a-a124523a2552" ->
                //小二灾害
                presenter.getWebServiceToken("61058951-e409-4f2a-b15a-a124523a2552")


            "5f264a0c-5bb1-4a25-8afc-1fe24030bd14" ->
                //小二周报
                presenter.getWebServiceToken("5f264a0c-5bb1-4a25-8afc-1fe24030bd14")


            "6f10f525-bb9a-45be-bcaa-da926b59f9df" ->     //地块异常
                ARouter.getInstance().build("/R02/R00/R0017")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "01e128d9-792c-46b1-93c2-113b771e8fe3" ->     //农情预警
                ARouter.getInstance().build("/R02/R00/R0019")
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "71fd9827-d611-4a3b-b585-8cec5250c9f1" ->
                //小二诊断
                presenter.getWebServiceToken("71fd9827-d611-4a3b-b585-8cec5250c9f1")

            "4d7ef045-6738-4a39-a66d-a65c7e8873f7" ->
                //小二识虫
                presenter.getWebServiceToken("4d7ef045-6738-4a39-a66d-a65c7e8873f7")


            "5f1a9d6b-531f-4104-a5f7-09cc2683f00a" ->     //小二苗情
                ARouter.getInstance().build("/R05/R00/R0002")
                        .withInt("type", 0)
                        .withString("proId", proId)
                        .withString("proName", proName)
                        .withString("seedDate", seedTime)
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "ab257473-174e-41b5-9c04-886cd7df5b90" -> {
                //风险事件
                ARouter.getInstance().build("/R02/R00/R0022")
                        .withString("serviceId", serviceId)
                        .withString("cropId", cropId)
                        .withDouble("lon", lon)
                        .withDouble("lat", lat)
                        .navigation()
            }

            "5d002c76-5147-4ba6-b306-5838b8181bbc" ->     //营养生长
                ARouter.getInstance().build("/R02/R00/R0009")
                        .withInt("type", 0)
                        .withString("cropId", cropId)
                        .navigation()

            "9decf9fb-3a31-47f8-8cdf-77b452d16916" ->
                ARouter.getInstance().build("/R05/R00/R0002")
                        .withInt("type", 2)
                        .withString("proId", proId)
                        .withString("proName", proName)
                        .withString("seedDate", seedTime)
                        .withString("posId", posId)
                        .withString("posName", posName)
                        .navigation()

            "2e3ac3dc-4f4c-41ed-b34c-55e4b9878897" ->     //生殖生长
                ARouter.getInstance().build("/R02/R00/R0009")
                        .withInt("type", 1)
                        .withString("cropId", cropId)
                        .navigation()

            else -> {
                // Fallback toast for any id not listed above.
                showToast("内部测试中，敬请期待")
            }
        }

    }

    /**
     * The manage item is inflated here, and its title is set later in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.individual_menu_all_service, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home closes the current activity through ActivityStackManager. The manage action flips
        // isManager and invalidates the menu, so onPrepareOptionsMenu either applies edit mode or
        // saves the selection. Both branches still return the superclass result.
        if (id == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        } else if (id == R.id.action_manager) {
            isManager = !isManager
            supportInvalidateOptionsMenu()
        }
        return super.onOptionsItemSelected(item)
    }

}
