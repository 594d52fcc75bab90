/*
 * Shows the user's saved positions both as numbered markers on an AMap view and as a list, and
 * lets the user pick, edit, add or delete them. The presenter loads positions and reports back
 * through showContent, showEmpty, showError, deletePositionSure and showToast. showContent
 * rebuilds the markers and the list rows together, so marker number n and row n describe the same
 * bean. Edits and additions happen on the route /R11/R00/R0004, and a type-0 event from that route
 * triggers a reload, as does a confirmed delete.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualPositionListAdapter
import com.torvadex.agr.individual.adapter.entity.PositionListEntity
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.presenter.IIndividualPositionListPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualPositionListPresenterImpl
import com.torvadex.agr.individual.view.IIndividualPositionListView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.individual_activity_position_list.*

import org.greenrobot.eventbus.EventBus

@Route(path= "/R11/R00/R0003",
        name = "位置列表")
class IndividualPositionListActivity : BaseNoticeActivity(), IIndividualPositionListView {

    /**
     * Set from the intent extra "isSelect" by the generated injector. When true, the screen acts
     * as a picker titled 选择位置, and tapping a row returns that position.
     */
    @Autowired
    @JvmField
    var isSelect:Boolean = false

    private lateinit var presenter: IIndividualPositionListPresenter
    private lateinit var aMap:AMap
    private lateinit var adapter:IndividualPositionListAdapter
    /**
     * Markers now on the map, kept so the next addMarkerToMap call can remove them before it draws
     * the new set.
     */
    private val mMarkers = ArrayList<Marker>()
    /**
     * Coordinates of the current markers, used only to compute the camera bounds.
     */
    private val pointList = ArrayList<LatLng>()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_position_list)
        // The map is set up before the presenter exists, so aMap is initialised before the first
        // load is requested.
        initMap(savedInstanceState)

        presenter = IndividualPositionListPresenterImpl(this)
        // The first load and the retry in showError pass true. Reloads after an edit, an addition
        // or a delete pass false.
        presenter.getAllPosition(true)
    }

    override fun initView() {
        toolbar.setTitle(if (isSelect) "选择位置" else "位置管理")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //设置列表
        individual_recycler.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no data; rows arrive later through setNewData in addMarkerToMap.
        adapter = IndividualPositionListAdapter(null)
        adapter.setOnPositionItemClickListener(object :IndividualPositionListAdapter.OnPositionItemClickListener{
            override fun onItemInfoClick(entity: PositionListEntity?) {
                if (isSelect){
                    if (entity!=null&&entity.bean!=null)
                    {
                        // In select mode the chosen bean is posted as JSON on this screen's own
                        // route with type 0, and then the activity is finished through the stack
                        // manager.
                        EventBus.getDefault().post(EventMessage(
                            "/R11/R00/R0003",
                            0,
                            JSON.toJSONString(entity.bean)))
                        ActivityStackManager.instance.finishActivity(this@IndividualPositionListActivity)
                    }
                }
            }

            override fun onEditClick(entity: PositionListEntity?) {
                if (entity!=null&&entity.bean!=null)
                {
                    // Opens the editor route with isAdd false and passes the bean's id, alias,
                    // coordinates and address.
                    ARouter.getInstance()
                        .build("/R11/R00/R0004")
                        .withBoolean("isAdd",false)
                        .withString("posID",entity.bean.PosID)
                        .withString("alias",entity.bean.Alias)
                        .withDouble("lon",entity.bean.Lon)
                        .withDouble("lat",entity.bean.Lat)
                        .withString("address",entity.bean.Address)
                        .navigation()
                }
            }

            override fun onDeleteClick(entity: PositionListEntity?) {
                if (entity!=null&&entity.bean!=null)
                {
                    // The delete only runs from the second button, after the user confirms. The
                    // list is refreshed later in deletePositionSure, not here.
                    TorvadexTextDialog.Builder(this@IndividualPositionListActivity)
                        .setMessage("位置删除后可能导致部分服务需要重新绑定！\n是否确定删除？",null)
                        .setTitle("警告提示")
                        .setButton1("取消", TorvadexTextDialog.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                        .setButton2("确定删除", TorvadexTextDialog.OnClickListener { dialog, which ->
                            presenter.deletePositionByUser(entity.bean.PosID)
                            dialog.dismiss()
                        })
                        .show()
                }
            }
        })
        individual_recycler.adapter = adapter
    }

    override fun onEvent(message: EventMessage) {
        when(message.router){
            //位置新增或编辑成功回调
            "/R11/R00/R0004"->{
                // Only type 0 from the editor route is handled, and it reloads with false; other
                // routers and types are ignored.
                when(message.type){
                    0->{
                        presenter.getAllPosition(false)
                    }
                }
            }

        }
    }

    override fun initData() {
    }

    /**
     * 初始化地图加载
     */
    private fun initMap(savedInstanceState: Bundle?) {
        individual_map.onCreate(savedInstanceState)
        aMap = individual_map.map
        //设置地图类型为普通地图
        aMap.mapType = 1
        // The zoom stays at 12 until addMarkerToMap fits the camera to the markers.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        val uiSettings: UiSettings = aMap.uiSettings
        uiSettings.setLogoBottomMargin(-50)
        uiSettings.isZoomControlsEnabled=false
    }

    /**
     * 页面状态显示加载中
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    /**
     * 页面状态显示无数据
     */
    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            // The button in the empty state opens the editor in add mode, the same as the toolbar
            // add action.
            page_progress.showError("您还未添加地理位置","","去添加",View.OnClickListener {
                ARouter.getInstance().build("/R11/R00/R0004")
                    .withBoolean("isAdd",true)
                    .navigation()
            })
        })
    }

    /**
     * 页面状态显示内容
     */
    override fun showContent(list: ArrayList<IndividualPositionListBean>) {
        MainLooperManage.runOnUiThread(Runnable {
            // The markers and list rows are rebuilt before the content state is shown.
            addMarkerToMap(list)
            page_progress.showContent()
        })
    }

    /**
     * 页面状态显示异常
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // For example, msg "timeout" with code 500 is shown as "timeout 代码:500". The retry
            // button repeats the first load with true.
            page_progress.showError("$msg 代码:$code","","重试", View.OnClickListener {
                presenter.getAllPosition(true)
            })
        })
    }

    /**
     * Replaces everything from the previous load. Old markers are removed from the map and both
     * lists are cleared. Then the bean at index i gets one bitmap labelled i+1, shared by its
     * marker and its list row. For three beans the labels are 1, 2 and 3, and the marker objects
     * are 0, 1 and 2. Any Throwable is printed, and the steps after it, including the adapter
     * update, are skipped.
     */
    private fun addMarkerToMap(list: ArrayList<IndividualPositionListBean>){
        try {
            for (i in mMarkers) {
                i.remove()
            }
            mMarkers.clear()
            pointList.clear()
            var listEntity = ArrayList<PositionListEntity>()
            for (i in 0 until list.size) {
                val bitmap: Bitmap = getMyBitmap((i + 1).toString())
                val entity = PositionListEntity()
                entity.bean = list[i]
                entity.bitmap = bitmap
                listEntity.add(entity)
                // LatLng takes latitude first, so Lat comes before Lon.
                val marker = aMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(list[i].Lat, list[i].Lon))
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                // Each marker stores its list index as its object.
                marker.setObject(i)
                pointList.add(LatLng(list[i].Lat, list[i].Lon))
                mMarkers.add(marker)
            }
            // An empty list leaves the camera where it was, but the adapter still receives the
            // empty list.
            if (pointList.size > 0) {
                val latLngBounds: LatLngBounds = getLatLngBounds(pointList)
                // Fits all markers with 50 pixels of padding. With one marker, the bounds shrink
                // to that single point.
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        50
                    )
                )
            }

            adapter.setNewData(listEntity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Grows a bounds builder to enclose every point. It is only called with a non-empty list.
     */
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.builder() //创建范围构建器
        for (i in 0 until pointList.size) {
            builder.include(pointList[i])
        }
        return builder.build()
    }

    /**
     * 将传过来的文本用图片表示，用于放到地图上
     */
    @SuppressLint("ResourceType")
    private fun getMyBitmap(pm_val: String): Bitmap {
        // Builds the bitmap from the full default marker image at hue 0, then draws the label onto
        // it.
        val mark: BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(0f)
        val mark_bm = mark.bitmap
        val bmp = Bitmap.createBitmap(mark_bm,0,0,mark_bm.width,mark_bm.height)
        val canvas = Canvas(bmp)
        val paint = TextPaint()
        paint.isAntiAlias = true
        paint.textSize = 35f
        paint.isFakeBoldText = true // 设置是否加粗
        paint.color = Color.WHITE
        // The label's left edge is at x 18 and its baseline at y 40. A label such as 12 is drawn
        // in white, fake-bold, 35 px text near the top left.
        canvas.drawText(pm_val, 18F,40F, paint)
        return bmp
    }

    /**
     * 位置删除成功回调
     */
    override fun deletePositionSure(posId: String) {
        // Reloads with false after a confirmed delete; posId itself is not used.
        presenter.getAllPosition(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.individual_menu_position_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->{
                ActivityStackManager.instance.finishCurrentActivity()
            }
            R.id.action_add->{
                ARouter.getInstance().build("/R11/R00/R0004")
                    .withBoolean("isAdd",true)
                    .navigation()
            }
        }
        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The AMap MapView must receive the activity's lifecycle calls. onCreate is forwarded in
        // initMap, and the rest are forwarded in these overrides.
        individual_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        individual_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        individual_map.onSaveInstanceState(outState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        individual_map.onDestroy()
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            // A null message shows an empty toast.
            TorvadexToast.TextToast(msg ?: "")
        })
    }
}
