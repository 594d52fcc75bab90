/*
 * Shows one typhoon's path on an AMap map. initMap sets up the map and two fixed reference
 * polylines, and initData asks a presenter for the path by typhoonId. The presenter answers
 * through refreshView, which splits the points by Status into history, current and forecast and
 * hands them to the UI thread. There a SmoothMoveMarker replays the history, and its move listener
 * leaves a level-coloured marker and gradient segment behind each step; on the last step it draws
 * the pulsing current marker and the dotted forecast. Every path marker carries its
 * OtherTyphoonPathBean as its object, which render reads to fill the popup shown on a marker tap.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.model.back.OtherTyphoonPathBean
import com.torvadex.agr.individual.presenter.IIndividualTyphoonPathPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualTyphoonPathPresenterImpl
import com.torvadex.agr.individual.view.IIndividualTyphoonPathView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import org.joda.time.DateTime

/**
 * 台风预警路径
 */
@Route(name = "台风预警路径", path = "/R11/R00/R0011")
class IndividualTyphoonPathActivity : BaseActivity(), IIndividualTyphoonPathView, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener,AMap.OnMarkerClickListener,AMap.OnMapClickListener  {

    /**
     * Set from the "typhoonName" intent extra by the ARouter injector class, which falls back to
     * an empty string, so this is never null.
     */
    @Autowired
    @JvmField
    var typhoonName : String = ""

    /**
     * Sent to the presenter to load the path and shown in the header next to the name.
     */
    @Autowired
    @JvmField
    var typhoonId : String = ""

    private lateinit var aMap : AMap
    /**
     * Last tapped marker, kept so that a tap on the empty map can hide its info window.
     */
    private var curSelectMarker : Marker? = null

    private lateinit var presenter : IIndividualTyphoonPathPresenter
    /**
     * Level names indexed by getCenterLv, which returns 0–5; typhoonColor and typhoonRes use the
     * same index, so all three lists must keep six entries in the same order.
     */
    private val typhoonLv = listOf("热带低压", "热带风暴", "强热带风暴", "台风", "强台风", "超强台风")
    /**
     * Fixed coordinates drawn as a red polyline in initMap, whichever typhoon is loaded.
     */
    private val typhoon24H = listOf(LatLng(34.0, 127.0),LatLng(22.0,127.0),LatLng(18.00,119.00),LatLng(11.00,119.00),LatLng(4.50,113.0),LatLng(0.0,105.0))
    /**
     * Fixed coordinates drawn as a yellow polyline in initMap.
     */
    private val typhoon48H = listOf(LatLng(34.0, 132.0),LatLng(15.0,132.0),LatLng(0.0,120.0),LatLng(0.0,105.0))
    /**
     * Gradient end colours for path segments, one per level index.
     */
    private val typhoonColor = listOf(Color.rgb(36,247,49),Color.rgb(36,121,250),Color.rgb(238,243,47),Color.rgb(238,180,49),Color.rgb(228,134,243),Color.rgb(238,43,48))
    /**
     * Marker icons for path points, one per level index.
     */
    private val typhoonRes = listOf(R.drawable.individual_shape_typhoon_lv_0,R.drawable.individual_shape_typhoon_lv_1,R.drawable.individual_shape_typhoon_lv_2,
            R.drawable.individual_shape_typhoon_lv_3,R.drawable.individual_shape_typhoon_lv_4,R.drawable.individual_shape_typhoon_lv_5)


    /**
     * The MapView needs savedInstanceState in its own onCreate before its map is read, so initMap
     * runs straight after the layout is set.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_individual_typhoon_path)
        initMap(savedInstanceState)
    }

    override fun initView() {
        // An empty name gives the fixed "unnamed" title; otherwise the name is followed by the
        // live-path suffix.
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle(if(TextUtils.isEmpty(typhoonName)) "未命名台风路径" else "$typhoonName 实时路径")
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun initData() {
        // The presenter keeps this view and returns the loaded points through refreshView.
        presenter = IndividualTyphoonPathPresenterImpl(this)
        presenter.getTyphoonPathById(typhoonId)
    }

    private fun initMap(savedInstanceState: Bundle?){
        findViewById<MapView>(R.id.base_map).onCreate(savedInstanceState)
        // aMap is assigned only here, so every later drawing call depends on initMap having run
        // first.
        aMap = findViewById<MapView>(R.id.base_map).map
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        aMap.setOnMarkerClickListener(this@IndividualTyphoonPathActivity)
        aMap.setOnMapClickListener(this@IndividualTyphoonPathActivity)
        aMap.setInfoWindowAdapter(this@IndividualTyphoonPathActivity)
        val mUiSettings = aMap.uiSettings
        mUiSettings.setLogoBottomMargin(-50)
        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isRotateGesturesEnabled = false
        mUiSettings.isTiltGesturesEnabled = false
        // Starting view centred on 20°N 120°E at zoom 4.5, replaced by getLatLngBounds once points
        // arrive.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(20.0,120.0),4.5f))

        aMap.addPolyline(PolylineOptions().addAll(typhoon24H).width(4f).color(Color.rgb(255,0,0)))
        aMap.addPolyline(PolylineOptions().addAll(typhoon48H).width(4f).color(Color.rgb(255,255,0)))
    }

    /**
     * A null list leaves all three lists empty and curBean at its default, and the header is still
     * filled. Every point goes into allPosition for the camera fit, but a Status outside 0–2 is
     * never drawn. If several points have Status 1, the last one wins.
     */
    override fun refreshView(list: ArrayList<OtherTyphoonPathBean>?) {

        var curBean = OtherTyphoonPathBean()
        val historyList = arrayListOf<OtherTyphoonPathBean>()
        val futureList = arrayListOf<OtherTyphoonPathBean>()
        val allPosition = arrayListOf<LatLng>()

        list?.let {
            for (i in it.indices){
                allPosition.add(LatLng(it[i].Lat,it[i].Lon))
                when (it[i].Status){
                    0 -> {   //历史
                        historyList.add(it[i])
                    }
                    1 -> {   //当前
                        curBean = it[i]
                    }
                    2 -> {   //预测
                        futureList.add(it[i])
                    }
                }
            }
        }

        // Posted to the main looper because camera, marker and TextView calls have to run on the
        // UI thread.
        MainLooperManage.runOnUiThread(Runnable {
            //地图显示中心
            if(allPosition.isNotEmpty()) getLatLngBounds(allPosition)
            //初始化台风路径
            initMapViewNew(curBean,historyList, futureList)
        })

    }

    /**
     * Draws only when there is history, which is animated, or a Status 1 current point; with
     * neither, only the two header texts are set.
     */
    private fun initMapViewNew(curBean: OtherTyphoonPathBean, historyList: ArrayList<OtherTyphoonPathBean>,futureList: ArrayList<OtherTyphoonPathBean>){

        //台风信息
        findViewById<TextView>(R.id.typhoon_path_id).text = "$typhoonId ($typhoonName)"
        findViewById<TextView>(R.id.typhoon_path_name).text = typhoonLv[getCenterLv(curBean.CenterWindPower)]

        // smoothLatLon shares its indices with historyList for the history points. With a current
        // point, one extra entry is appended, so with three history points its last index is 3.
        if(historyList.size > 0){
            val smoothMarker = SmoothMoveMarker(aMap)
            val smoothLatLon = arrayListOf<LatLng>()
            for (element in historyList) {
                val lat = element.Lat
                val lon = element.Lon
                smoothLatLon.add(LatLng(lat,lon))
            }
            if(curBean.Status == 1){
                val lat = curBean.Lat
                val lon = curBean.Lon
                smoothLatLon.add(LatLng(lat,lon))
            }

            // The listener only adds markers for the point ahead of the moving marker, so the
            // first history point gets its static marker here.
            aMap.addMarker(MarkerOptions().position(smoothLatLon[0]).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, typhoonRes[getCenterLv(historyList[0].CenterWindPower)])!!))).anchor(0.5f, 0.5f).title("").snippet("")).`object` = historyList[0]
            //平滑移动台风点
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.individual_shape_typhoon_cur_0)!!)))
            val drawPoint = smoothLatLon[0]
            // The move starts from the path index that calShortestDistancePoint reports for
            // drawPoint. That entry is replaced by drawPoint, and only the points from there to
            // the end are animated.
            val pair = SpatialRelationUtil.calShortestDistancePoint(smoothLatLon, drawPoint)
            smoothLatLon[pair.first] = drawPoint
            smoothMarker.setPoints(smoothLatLon.subList(pair.first, smoothLatLon.size))

            // One tenth of a second per point plus one, truncated: 20 points give 20*0.1+1 = 3,
            // while 9 points give 1.9, which becomes 1.
            smoothMarker.setTotalDuration(((smoothLatLon.size)*0.1 + 1).toInt())
            // smoothMarker.index is the path point the marker last passed. Each callback draws the
            // point ahead of it and the segment leading to that point.
            smoothMarker.setMoveListener {
                // True on the final segment. Example: 3 history points plus the current one give
                // size 4, so this holds when index is 2.
                if(smoothMarker.index + 1 == (smoothLatLon.size - 1)){
                    smoothMarker.setVisible(false)
                    // The final segment ends at the current position. historyList[index] is still
                    // valid, because index equals historyList.size - 1 here.
                    if(curBean.Status == 1){  //画出当前路径
                        addCurrentMarker(curBean)

                        val innerLine = PolylineOptions().apply {
                            this.width(3.0f)
                            this.useGradient(true)
                            this.colorValues(listOf(typhoonColor[getCenterLv(historyList[smoothMarker.index].CenterWindPower)],typhoonColor[getCenterLv(curBean.CenterWindPower)]))
                            this.add(smoothLatLon[smoothMarker.index],LatLng(curBean.Lat,curBean.Lon))
                        }
                        aMap.addPolyline(innerLine)

                        // The forecast is drawn only after the animation reaches the current
                        // position.
                        if(futureList.size > 0){ //画出预测路径
                            addForecast(curBean, futureList)
                        }

                    }else{ //不画预测路径
                        // With no current point the path holds only history, so index+1 is the
                        // last history point.
                        aMap.addMarker(MarkerOptions().position(smoothLatLon[smoothMarker.index+1]).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, typhoonRes[getCenterLv(historyList[smoothMarker.index+1].CenterWindPower)])!!))).anchor(0.5f, 0.5f).title("").snippet("")).`object` = historyList[smoothMarker.index+1]

                        val innerLine = PolylineOptions().apply {
                            this.width(5.0f)
                            this.useGradient(true)
                            this.colorValues(listOf(typhoonColor[getCenterLv(historyList[smoothMarker.index].CenterWindPower)],typhoonColor[getCenterLv(historyList[smoothMarker.index+1].CenterWindPower)]))
                            this.add(smoothLatLon[smoothMarker.index],smoothLatLon[smoothMarker.index+1])
                        }
                        aMap.addPolyline(innerLine)
                    }
                }else{
                    // On the earlier segments the point ahead is a history point, and
                    // historyList[index+1] supplies its icon level and bean.
                    aMap.addMarker(MarkerOptions().position(smoothLatLon[smoothMarker.index+1]).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, typhoonRes[getCenterLv(historyList[smoothMarker.index+1].CenterWindPower)])!!))).anchor(0.5f, 0.5f).title("").snippet("")).`object` = historyList[smoothMarker.index+1]

                    val innerLine = PolylineOptions().apply {
                        this.width(5.0f)
                        this.useGradient(true)
                        this.colorValues(listOf(typhoonColor[getCenterLv(historyList[smoothMarker.index].CenterWindPower)],typhoonColor[getCenterLv(historyList[smoothMarker.index+1].CenterWindPower)]))
                        this.add(smoothLatLon[smoothMarker.index],smoothLatLon[smoothMarker.index+1])
                    }
                    aMap.addPolyline(innerLine)
                }
            }

            smoothMarker.startSmoothMove()
        }else if(curBean.Status == 1){
            // With no history there is nothing to animate: the current point and the forecast
            // are drawn at once.
            addCurrentMarker(curBean)
            // With an empty futureList, addForecast draws nothing.
            addForecast(curBean, futureList)
        }
    }

    /**
     * Cycles three frames, with period 5, to make the pulsing current marker. setToTop keeps it
     * above the path markers, and its bean object lets render fill its popup.
     */
    private fun addCurrentMarker(curBean: OtherTyphoonPathBean){
        val list = arrayListOf<BitmapDescriptor>()
        list.add(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.individual_shape_typhoon_cur_0)!!)))
        list.add(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.individual_shape_typhoon_cur_1)!!)))
        list.add(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.individual_shape_typhoon_cur_2)!!)))
        val curMark = aMap.addMarker(MarkerOptions().position(LatLng(curBean.Lat,curBean.Lon)).draggable(false).icons(list).period(5).anchor(0.5f, 0.5f).title("").snippet("") )
        curMark.setToTop()
        curMark.`object` = curBean
    }

    /**
     * Each forecast point is linked to the one before it by a dotted black segment, and the first
     * is linked to the current position. Example: forecasts F0 and F1 give the segments cur→F0 and
     * F0→F1.
     */
    private fun addForecast(curBean: OtherTyphoonPathBean, futureList: ArrayList<OtherTyphoonPathBean>){
        val futureLatLng = arrayListOf<LatLng>()
        for (element in futureList) {
            futureLatLng.add(LatLng(element.Lat, element.Lon))
        }

        for(i in futureLatLng.indices){
            aMap.addPolyline(PolylineOptions().add(if(i != 0) futureLatLng[i-1] else LatLng(curBean.Lat,curBean.Lon),futureLatLng[i]).width(3.0f).setDottedLine(true).setDottedLineType(3).color(Color.rgb(0,0,0)))
            aMap.addMarker(MarkerOptions().position(futureLatLng[i]).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, typhoonRes[getCenterLv(futureList[i].CenterWindPower)])!!))).anchor(0.5f, 0.5f).title("").snippet("")).`object` = futureList[i]
        }
    }

    private fun baseLocationMarker(){
        aMap.addMarker(MarkerOptions().position(LatLng(PreferenceUtils.getParam("BaseLat").toDouble(),PreferenceUtils.getParam("BaseLon").toDouble())).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.individual_image_typhoon_base_location)!!))).anchor(0.5f, 0.5f).title(PreferenceUtils.getParam("BaseName")).infoWindowEnable(false).snippet("")).`object` = PreferenceUtils.getParam("BaseName")
    }

    /**
     * Fits the camera to every point with 200 px of padding; refreshView skips the call for an
     * empty list.
     */
    private fun getLatLngBounds(pointList: List<LatLng>){
        val builder = LatLngBounds.builder()
        for(i in pointList.indices){
            builder.include(pointList[i])
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),200)) //第二个参数为四周留空宽度
    }

    /**
     * A new view is inflated on each call and filled from the marker's bean by render.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val view = LayoutInflater.from(this).inflate(R.layout.view_individual_typhoon_path_info, null)
        render(marker, view,2)
        return view
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
    override fun onInfoWindowClick(marker: Marker?) {

    }

    /**
     * Hides the popup of the last tapped marker when it is showing; a null latLng does nothing.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (null != latLng) {
            curSelectMarker?.let {
                if (it.isInfoWindowShown) {
                    it.hideInfoWindow()
                }
            }
        }
    }

    /**
     * Casts the marker's object to OtherTyphoonPathBean and fills the popup. Any exception in the
     * cast or formatting is caught, so the view comes back with whatever fields were set before
     * it.
     */
    private fun render(marker: Marker, view: View,mark : Int) {
        try{
            val bean = marker.`object` as OtherTyphoonPathBean

            (view.findViewById<View>(R.id.window_linearlayout) as LinearLayout).background.alpha = 0x80
            val info_title = view.findViewById<View>(R.id.typhoon_path_info_time) as TextView
            val info_content_1 = view.findViewById<View>(R.id.typhoon_path_info_content_1) as TextView
            val info_content_2 = view.findViewById<View>(R.id.typhoon_path_info_content_2) as TextView
            val info_content_3 = view.findViewById<View>(R.id.typhoon_path_info_content_3) as TextView
            val info_content_4 = view.findViewById<View>(R.id.typhoon_path_info_content_4) as TextView
            val info_content_5 = view.findViewById<View>(R.id.typhoon_path_info_content_5) as TextView
            val info_content_6 = view.findViewById<View>(R.id.typhoon_path_info_content_6) as TextView
            val info_content_7 = view.findViewById<View>(R.id.typhoon_path_info_content_7) as TextView
            val info_content_8 = view.findViewById<View>(R.id.typhoon_path_info_content_8) as TextView
            val info_content_9 = view.findViewById<View>(R.id.typhoon_path_info_content_9) as TextView
            val info_content_10 = view.findViewById<View>(R.id.typhoon_path_info_content_10) as TextView

            // Status picks the time label: arrival for history, current for the live point,
            // expected for the forecast. Any other value keeps the layout's default text.
            when(bean.Status){
                0 -> { info_title.text = "到达时间:" }
                1 -> { info_title.text = "当前时间:" }
                2 -> { info_title.text = "预计时间:"}
            }

            // getLongDates converts the bean's Time to epoch milliseconds, which Joda formats as
            // month, day and hour.
            info_content_1.text = DateTime(TorvadexNetDate.getLongDates(bean.Time)).toString("MM月dd日 HH时")
            info_content_2.text = "${bean.Lat}°N ${bean.Lon}°E" //"位置:"
            info_content_3.text = "${bean.CenterWindPower}级" //"最大风力:"
            info_content_4.text = "${bean.CenterWindSpeed}米/秒" //"最大风速:"
            info_content_5.text = "${bean.CenterPressure}百帕" //"中心气压:"
            info_content_6.text = "${bean.MoveSpeed}公里/小时" //"移动速度:"
            info_content_7.text = bean.MoveDirection.toString() //"行进方向:"

        }catch (e : Exception){}
    }

    /**
     * Returning true consumes the tap, so the map's default marker-click handling does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        //切换到新标注
        curSelectMarker = marker
        marker.showInfoWindow()
        return true
    }

    override fun showToast(msg: String?) {

    }

    override fun onResume() {
        super.onResume()
        // The MapView lifecycle is forwarded from each activity callback; the MapView is looked up
        // by id every time.
        findViewById<MapView>(R.id.base_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.base_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.base_map).onSaveInstanceState(outState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.base_map).onDestroy()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Back in the toolbar closes this screen through the shared activity stack.
                ActivityStackManager.getInstance().finishCurrentActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Renders at the drawable's intrinsic size, so the drawable needs positive intrinsic width and
     * height, because createBitmap rejects sizes of zero or less. ARGB_8888 keeps transparency
     * when the drawable isn't opaque, and RGB_565 is used otherwise.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {

        val width = drawable.intrinsicWidth // 取 drawable 的长宽
        val height = drawable.intrinsicHeight

        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565 // 取 drawable 的颜色格式

        val bitmap = Bitmap.createBitmap(width, height, config) // 建立对应 bitmap

        val canvas = Canvas(bitmap) // 建立对应 bitmap 的画布

        drawable.setBounds(0, 0, width, height)

        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Maps wind power to a level index from 0 to 5. Example: 7 or less (negatives included) gives
     * 0, 8.0 gives 1, 12.5 gives 3 and 16 gives 5.
     */
    private fun getCenterLv(power : Double) : Int{
        when{
            power <= 7 -> {
                return 0
            }
            power <= 9 -> {
                return 1
            }
            power <= 11 -> {
                return 2
            }
            power <= 13 -> {
                return 3
            }
            power <= 15 -> {
                return 4
            }
            else ->{
                return 5
            }
        }
    }

}
