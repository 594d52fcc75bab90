/*
 * Lets the user choose a map position, give it a name and save it as a new entry or as an update
 * to an existing one. A marker is pinned to the centre of the screen. Each time the camera stops,
 * the marker hops and the point beneath it is reverse-geocoded. The result fills the address label
 * and the bean that is later posted. In add mode a single device location fix moves the camera.
 * Otherwise the camera goes to the passed coordinates and they are geocoded at once. Saving calls
 * the presenter, and its updateSure callback posts a refresh event and closes the page.
 */
package com.torvadex.agr.individual.view.impl

import com.torvadex.agro2.model.DataConstant
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.model.back.IndividualPositionInfoBean
import com.torvadex.agr.individual.presenter.IIndividualPositionInfoPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualPositionInfoPresenterImpl
import com.torvadex.agr.individual.view.IIndividualPositionInfoView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * This route path is also the tag of the event posted in updateSure.
 */
@Route(path = "/R11/R00/R0004", name = "位置信息")
class IndividualPositionInfoActivity : BaseActivity(), IIndividualPositionInfoView, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Read only by the update call in postPositionData.
     */
    @Autowired
    @JvmField
    var posID: String = DataConstant.Guid_Empty

    /**
     * Chooses the title, locating the device versus centring on lat and lon, and the add versus
     * update call.
     */
    @Autowired
    @JvmField
    var isAdd: Boolean = false

    /**
     * Pre-fills the name field.
     */
    @Autowired
    @JvmField
    var alias: String = ""

    //地图上定位的经度坐标
    @Autowired
    @JvmField
    var lon: Double = 0.0
    //地图上定位的纬度坐标
    @Autowired
    @JvmField
    var lat: Double = 0.0
    //搜索得到的地理位置
    @Autowired
    @JvmField
    var address: String = ""

    /**
     * Assigned in initView; showLoading, dismissLoading and onDestroy all read it.
     */
    private lateinit var dialog: LoadingDialog
    /**
     * Holds the last geocoded point: secarched sets lon and lat, onRegeocodeSearched sets the
     * address parts, and postPositionData sends lon, lat and address.
     */
    private var bean: IndividualPositionInfoBean = IndividualPositionInfoBean()
    private lateinit var presenter: IIndividualPositionInfoPresenter

    /**
     * Created in initLocation and released and nulled in onDestroy; startLocation and stopLocation
     * dereference it with !!.
     */
    private var locationClient: AMapLocationClient? = null

    private var locationOption: AMapLocationClientOption? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_position_info)
        initMap(savedInstanceState)
        // In edit mode the passed coordinates are geocoded straight away, so the address and bean
        // are filled without waiting for a camera move; if the extras were absent this queries
        // 0.0, 0.0.
        if (!isAdd) {
            secarched(LatLonPoint(lat, lon))
        }
    }

    override fun initData() {

    }

    override fun initView() {
        val toolbarLayout = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbarLayout.setTitle(if (isAdd) "新增位置" else "位置信息")
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }


        // Shows the passed address until a geocode result replaces it.
        findViewById<TextView>(R.id.individual_address).text = if (TextUtils.isEmpty(address)) "" else address
        var individual_name = findViewById<EditText>(R.id.individual_name)
        individual_name.setText(alias)

        findViewById<Button>(R.id.individual_btn_location).setOnClickListener { startLocation() }
        // Returning true consumes the long press, so it neither starts locating nor triggers
        // anything else.
        findViewById<Button>(R.id.individual_btn_location).setOnLongClickListener { true }

        bean = IndividualPositionInfoBean()
        dialog = LoadingDialog(this)
        // The presenter receives this activity as its view and calls back showToast, showLoading,
        // dismissLoading and updateSure.
        presenter = IndividualPositionInfoPresenterImpl(this)
    }

    private var aMap: AMap? = null
    private var geocoderSearch: GeocodeSearch? = null

    /**
     * 初始化地图
     */
    private fun initMap(savedInstanceState: Bundle?) {
        // The MapView lifecycle must be forwarded by hand: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        findViewById<MapView>(R.id.individual_map).onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.individual_map).map
        }
        aMap!!.mapType = 1
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(12f))
        val settings = aMap!!.uiSettings
        settings.setLogoBottomMargin(-50)//隐藏logo
        settings.isZoomControlsEnabled = false
        // The centre marker is added only after the map has loaded, when the camera target can be
        // projected to the view's pixel centre.
        aMap?.setOnMapLoadedListener {
            addMarkersToMap()// 往地图上添加marker
        }
        //地图移动结束后解析中心点的位置
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // Camera moves issued in initMap can finish before the marker exists, hence the null
            // check.
            override fun onCameraChangeFinish(p0: CameraPosition) {
                startJumpAnimation()
                if (screenMarker != null) {
                    // Because the marker is pinned to screen pixels, its position is read as the
                    // geographic point now under the screen centre.
                    var centerCurrLatlng = LatLonPoint(screenMarker!!.position.latitude, screenMarker!!.position.longitude)
                    //位置地址解析
                    secarched(centerCurrLatlng)
                }
            }
        })
        // Results of the reverse queries made by secarched arrive in onRegeocodeSearched.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        //初始化定位模块
        initLocation()
        // Must follow initLocation, since startLocation dereferences locationClient.
        if (isAdd) {
            //如果是添加位置,就开启定位
            startLocation()
        } else {
            // LatLng takes latitude first, so lat and lon are passed in that order.
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 12f))
        }
    }

    /**
     * 在地图中间绘制一个 固定的mark点
     */
    private fun addMarkersToMap() {
        addMarkerInScreenCenter()
    }

    private var screenMarker: Marker? = null

    /**
     * 在屏幕中心添加一个Marker
     */
    private fun addMarkerInScreenCenter() {
        // The camera target is the map centre; converting it to pixels gives the spot to pin the
        // marker to.
        val latLng = aMap!!.cameraPosition.target
        val screenPosition = aMap!!.projection.toScreenLocation(latLng)
        // Anchor 0.5, 0.5 puts the middle of the icon on the point rather than its bottom edge.
        screenMarker = aMap!!.addMarker(
                MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.image_agr2s_individual_position)))
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    /**
     * 添加一个从天而降的动画效果，利用的是TranslateAnimation。
     */
    fun startJumpAnimation() {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng = screenMarker!!.position
            val point = aMap!!.projection.toScreenLocation(latLng)
            // Moves the target 125dp straight up on screen; at density 2.0 that is 250 pixels.
            point.y -= dip2px(this, 125f)
            val target = aMap!!.projection.fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation = TranslateAnimation(target)
            // The curve starts at 0, reaches 0.5 at input 0.5 and returns to 0 at input 1; for
            // example 0.25 gives 0.5 - 2*0.0625 = 0.375. So the marker rises halfway to the raised
            // point and drops back.
            animation.setInterpolator { input ->
                // 模拟掉落反弹的插值器。
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                }
            }
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            screenMarker!!.setAnimation(animation)
            //开始动画
            screenMarker!!.startAnimation()
        }
    }

    /**
     * 定位监听
     */
    internal var locationListener: AMapLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // The text is only logged; nothing on screen shows it.
            val sb = StringBuffer()
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.errorCode == 0) {
                //定位成功后让地图移动到定位点
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude), 18f))

                // Geocodes the fix directly, so bean gets its coordinates without waiting for the
                // camera callback.
                secarched(LatLonPoint(location.latitude, location.longitude))
                sb.append("定位成功" + "\n")
                sb.append("定位类型: " + location.locationType + "\n")
                sb.append("经    度    : " + location.longitude + "\n")
                sb.append("纬    度    : " + location.latitude + "\n")
                sb.append("精    度    : " + location.accuracy + "米" + "\n")
                sb.append("提供者    : " + location.provider + "\n")

                sb.append("速    度    : " + location.speed + "米/秒" + "\n")
                sb.append("角    度    : " + location.bearing + "\n")
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + location.satellites + "\n")
                sb.append("国    家    : " + location.country + "\n")
                sb.append("省            : " + location.province + "\n")
                sb.append("市            : " + location.city + "\n")
                sb.append("城市编码 : " + location.cityCode + "\n")
                sb.append("区            : " + location.district + "\n")
                sb.append("区域 码   : " + location.adCode + "\n")
                sb.append("地    址    : " + location.address + "\n")
                sb.append("兴趣点    : " + location.poiName + "\n")
                //定位完成的时间

                sb.append("定位时间: " + DateTime(location.time).toString("yyyy-MM-dd HH:mm:ss") + "\n")
            } else {
                //定位失败
                sb.append("定位失败" + "\n")
                sb.append("错误码:" + location.errorCode + "\n")
                sb.append("错误信息:" + location.errorInfo + "\n")
                sb.append("错误描述:" + location.locationDetail + "\n")
            }

            //定位之后的回调时间
            sb.append("回调时间: " + DateTime().toString("yyyy-MM-dd HH:mm:ss") + "\n")
            TorvadexLog.e("定位成功：" + sb.toString())
            // Stops after any non-null callback, whether it reports success or failure.
            stopLocation()
        } else {
            // A null location leaves the client running.
            TorvadexLog.e("定位失败：", "loc is null")
        }
    }

    /**
     * 默认的定位参数
     */
    private val defaultOption: AMapLocationClientOption
        get() {
            // A fresh option object is built on each read of this property; initLocation reads it
            // once and keeps the result in locationOption.
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式为高精度模式
            mOption.isGpsFirst = false//可选，设置是否gps优先
            mOption.httpTimeOut = 30000//可选，设置网络请求超时时间为30秒
            mOption.interval = 2000//可选，设置定位间隔为2秒
            mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息
            mOption.isOnceLocation = true//可选，设置为单次定位
            mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
            // This call is made on the class rather than on mOption, so the protocol is not part
            // of this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//可选， 设置网络请求的协议
            mOption.isSensorEnable = false//可选，设置是否使用传感器
            mOption.isWifiScan = true //可选，设置是否开启wifi扫描
            mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位
            return mOption
        }

    private fun initLocation() {
        //初始化client
        locationClient = AMapLocationClient(applicationContext)
        locationOption = defaultOption
        //设置定位参数
        locationClient!!.setLocationOption(locationOption)
        // 设置定位监听
        locationClient!!.setLocationListener(locationListener)
    }

    /**
     * Re-applies the stored option before each start; it is reached both from initMap in add mode
     * and from the locate button.
     */
    private fun startLocation() {
        //设置定位参数
        locationClient!!.setLocationOption(locationOption)
        // 启动定位
        locationClient!!.startLocation()
    }

    /**
     * Called from the listener once a fix or error has arrived.
     */
    private fun stopLocation() {
        // 停止定位
        locationClient!!.stopLocation()
    }

    /**
     * 依据是新增还是修改 传递相应的请求参数
     */
    private fun postPositionData() {
        if (isAdd) {
            // The name comes from the field; coordinates and address come from bean, so they
            // describe the last geocoded centre. bean.address stays at the bean's initial value
            // until a geocode result arrives.
            presenter.addPositionByUser(findViewById<EditText>(R.id.individual_name).text.toString(), bean.lon, bean.lat, bean.address)
        } else {
            // Sends posID, which is Guid_Empty if no extra supplied it.
            presenter.updatePositionByUser(posID, findViewById<EditText>(R.id.individual_name).text.toString(), bean.lon, bean.lat, bean.address)
        }
    }

    /**
     * 菜单点击事件 保存点击事件 设置最终获取到的地址信息
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        } else if (item.itemId == R.id.action_save) {
            // Only spaces are stripped, so a name of just spaces counts as empty, but one of tabs
            // does not.
            if (findViewById<EditText>(R.id.individual_name).text.toString().replace(" ", "").isEmpty()) {
                TorvadexTextDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("您当前未输入别名，系统将默认别名为当前位置地址，确定保存吗？", null)
                        .setTitle("信息提示")
                        .setButton1("确定", TorvadexTextDialog.OnClickListener { dialog, which ->
                            findViewById<EditText>(R.id.individual_name).setText(bean.address)
                            dialog.dismiss()
                            // The posted name is read back from the field just set, so it equals
                            // bean.address.
                            postPositionData()
                        })
                        .setButton2("重新输入", TorvadexTextDialog.OnClickListener { dialog, which -> dialog.dismiss() })
                        .show()
            } else {
                postPositionData()
            }
        }
        // The superclass also sees both the home and save items.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 菜单填充
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.individual_menu_position_info, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    /**
     * 视图控制
     */
    override fun showToast(msg: String?) {
        // Posting to the main looper lets the presenter call these view methods from any thread.
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            // The isShowing check keeps repeated calls from showing the dialog twice.
            if (!dialog.isShowing) {
                dialog.show()
            }
        })
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        })
    }

    /**
     * 保存成功后通知刷新并关闭当前页面
     */
    override fun updateSure() {
        // Listeners receive the route path as the tag, with 0 and an empty string as the other
        // arguments, before this page closes.
        EventBus.getDefault().post(EventMessage("/R11/R00/R0004", 0, ""))
        ActivityStackManager.getInstance().finishCurrentActivity()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.individual_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.individual_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.individual_map).onSaveInstanceState(outState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, so no window is left showing.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroy()
        findViewById<MapView>(R.id.individual_map).onDestroy()
        // Nulling the client and option after onDestroy leaves nothing that can be started again.
        if (null != locationClient) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 125dp at density 1.5 gives
        // 187.5 + 0.5 = 188.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun secarched(point: LatLonPoint) {
        val query = RegeocodeQuery(point, 10f, GeocodeSearch.AMAP)// 第一个参数表示点，第二个参数表示范围，第三个参数表示是火系坐标系还是GPS原生坐标系
        // The query is asynchronous, while lon and lat are set on bean immediately. Until the
        // result arrives, bean pairs the new coordinates with the previous address.
        geocoderSearch!!.getFromLocationAsyn(query)
        bean.lon = point.longitude
        bean.lat = point.latitude
    }

    /**
     * 地址逆解析的监听
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // A failed search (no network, rCode other than 1000) comes with no result: the address stays.
        if (regeocodeResult == null) return
        // The label and bean.address both take formatAddress, so the saved address matches what is
        // shown.
        findViewById<TextView>(R.id.individual_address).text = regeocodeResult.regeocodeAddress.formatAddress
        bean.provinceName = regeocodeResult.regeocodeAddress.province
        //如果是海南省  市区就是区 其他省份就是城市
        if (regeocodeResult.regeocodeAddress.province == "海南省") {
            // For this province the district fills cityName; every other province uses city. Empty
            // values become "".
            bean.cityName = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.district)) "" else regeocodeResult.regeocodeAddress.district
        } else {
            bean.cityName = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.city)) "" else regeocodeResult.regeocodeAddress.city
        }
        bean.address = regeocodeResult.regeocodeAddress.formatAddress
        //设置区/县名称
        bean.regionName = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.district)) "" else regeocodeResult.regeocodeAddress.district
        //设置区/县编码
        bean.regionCode = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.adCode)) "" else regeocodeResult.regeocodeAddress.adCode
        //设置乡镇名称
        bean.townName = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.township)) "" else regeocodeResult.regeocodeAddress.township
        //设置乡镇编码
        bean.townCode = if (TextUtils.isEmpty(regeocodeResult.regeocodeAddress.towncode)) "" else regeocodeResult.regeocodeAddress.towncode
        //设置村名称
        bean.village = ""

    }

    /**
     * Only reverse queries are issued, so this forward-geocode callback has nothing to handle.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {

    }


}
