/*
 * Shows a weather summary for one plot on the home page. newInstance packs an IndexProAttrEvent
 * into the fragment arguments, and initView reads them back and binds the views. initData then
 * creates the presenter and requests content with cropId, lon, lat and appendData. The presenter
 * reports back through showLoading, showEmpty, showContent, showError and updateNetData, and each
 * of these posts its UI work through MainLooperManage.runOnUiThread. initView must run before any
 * of these callbacks, because they touch lateinit views.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewByWeatherBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByWeatherPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByWeatherPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByWeatherView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.MainLooperManage

/**
 * Desc : 首页指定视图「天气」 界面
 *
 */
@Route(name = "首页天况", path = "/R11/R01/R0005")
class IndividualIndexByWeatherFragment : BaseNoticeFragment(), IIndividualIndexByWeatherView {

    /**
     * 加载进度条
     */
    internal lateinit var progress: ProgressIndexLinearLayout

    /**
     * 服务Id
     */
    private var serviceId = ""
    /**
     * 作物Id
     */
    internal var cropId = ""

    /**
     * 作物名称
     */
    private var cropName = ""
    /**
     * 地块Id
     */
    private var posId = ""

    /**
     * 地块名称
     */
    private var posName = ""

    /**
     * 地块经度
     */
    internal var lon = 0.0
    /**
     * 地块纬度
     */
    internal var lat = 0.0
    /**
     * 附加数据
     */
    internal var appendData = ""

    /**
     * 天气总布局
     */
    private lateinit var weatherLayout : LinearLayout
    /**
     * 天气图标
     */
    private lateinit var imgWeather : ImageView
    /**
     * 温度
     */
    private lateinit var tvTemperature: TextView
    /**
     * 湿度
     */
    private lateinit var tvHumidity: TextView
    /**
     * 天气
     */
    private lateinit var tvWeather :TextView


    /**
     * Assigned in initData. The retry button in showError reuses it with the same stored request
     * values.
     */
    internal lateinit var presenter: IIndividualIndexByWeatherPresenter

    /**
     * Holds 19 icons, indexed 0 to 18 by ViewData.WeatherImgUrl. The range check in updateNetData
     * hard-codes 18, so adding an icon here also needs that bound raised.
     */
    private val weatherImages = intArrayOf(R.drawable.individual_image_weather_day_0,R.drawable.individual_image_weather_day_1,
        R.drawable.individual_image_weather_day_2,R.drawable.individual_image_weather_day_3,R.drawable.individual_image_weather_day_4,R.drawable.individual_image_weather_day_5,
        R.drawable.individual_image_weather_day_6,R.drawable.individual_image_weather_day_7,R.drawable.individual_image_weather_day_8,R.drawable.individual_image_weather_day_9,
        R.drawable.individual_image_weather_day_10,R.drawable.individual_image_weather_day_11,R.drawable.individual_image_weather_day_12,R.drawable.individual_image_weather_day_13,
        R.drawable.individual_image_weather_day_14,R.drawable.individual_image_weather_day_15,R.drawable.individual_image_weather_day_16,R.drawable.individual_image_weather_day_17,
        R.drawable.individual_image_weather_day_18)


    companion object {
        /**
         * 构建一个实例
         */
        fun newInstance(bean : IndexProAttrEvent) : IndividualIndexByWeatherFragment {
            val individualIndexByWeatherFragment = IndividualIndexByWeatherFragment()

            // These keys must match the ones initView reads exactly. A key renamed on only one
            // side is not an error; the reader just gets its default, "" or 0.0.
            val bundle = Bundle()
            bundle.putString("serviceId",bean.serviceId)
            bundle.putString("cropId",bean.cropId)
            bundle.putString("cropName",bean.cropName)
            bundle.putDouble("lon",bean.lon)
            bundle.putDouble("lat",bean.lat)
            bundle.putString("posId",bean.posId)
            bundle.putString("posName",bean.posName)
            bundle.putString("appendData",bean.appendData)

            individualIndexByWeatherFragment.arguments = bundle

            return individualIndexByWeatherFragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_weather
    }

    /**
     * The whole body runs only when view is non-null. With no arguments, the fields keep their
     * defaults: empty strings and 0.0 coordinates.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view?.let {
            arguments?.let {
                // getString with a default returns "" when the key is absent, so these fields stay
                // non-null.
                serviceId = it.getString("serviceId", "")
                cropId = it.getString("cropId", "")
                cropName = it.getString("cropName", "")
                lon = it.getDouble("lon", 0.0)
                lat = it.getDouble("lat", 0.0)
                posId = it.getString("posId", "")
                posName = it.getString("posName", "")
                appendData = it.getString("appendData", "")
            }

            progress = view.findViewById(R.id.page_progress)

            weatherLayout = view.findViewById(R.id.weather_layout)

            // posId and posName are read when the tap happens, not when the listener is set. The
            // target page therefore gets the values that initView stored.
            weatherLayout.setOnClickListener {
                ARouter.getInstance().build("/R02/R00/R0016")
                    .withString("posId", posId)
                    .withString("posName", posName)

                    .navigation()
            }

            //拦截长按事件
            weatherLayout.setOnLongClickListener{true}

            imgWeather = view.findViewById(R.id.imgWeather)

            tvTemperature = view.findViewById(R.id.tvTemperature)

            tvHumidity = view.findViewById(R.id.tvHumidity)

            tvWeather = view.findViewById(R.id.tvWeather)

        }
    }

    override fun initData() {
        // The presenter is built here, and the request depends on cropId, lon, lat and appendData
        // already being filled by initView.
        presenter = IndividualIndexByWeatherPresenterImpl(this)
        presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
    }

    override fun onEvent(message: EventMessage) {
        when (message.router) {
            "/R11/R00/R0001" -> {
                when (message.type) {
                }
            }
        }
    }


    override fun showLoading() {

        // Posting through the main looper lets the presenter call these view methods from a
        // background thread.
        MainLooperManage.runOnUiThread(Runnable {
            progress.showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showEmpty("未获取到气象数据", "")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showContent()
        })
    }

    /**
     * The message joins msg and code. For example, msg "timeout" with code 500 shows "timeout
     * 代码:500".
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showError(
                null,
                "$msg 代码:$code",
                "",
                "重试",
                View.OnClickListener {
                    // Retry repeats the original request with the same cropId, lon, lat and
                    // appendData.
                    presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
                }
            )
        })
    }

    override fun updateNetData(bean: IndividualViewByWeatherBean) {

        MainLooperManage.runOnUiThread(Runnable {

                // -99.0 marks a missing temperature. With SkyWeather "晴", MinTemp 12.4 and MaxTemp
                // 25.6, %.0f rounds to "晴 12°/26°". If MinTemp is -99.0, the text is "晴 --" and
                // MaxTemp is ignored. If only MaxTemp is -99.0, it gives "晴 12°/--". An empty sky
                // text with both temperatures missing gives "--".
                tvWeather.text = if (TextUtils.isEmpty(bean.ViewData.SkyWeather) && bean.ViewData.MinTemp == -99.0 && bean.ViewData.MaxTemp == -99.0){
                    "--"
                }else{
                    "${bean.ViewData.SkyWeather}${
                        if(bean.ViewData.MinTemp == -99.0){
                            " --"
                        } else{
                            " ${String.format("%.0f", bean.ViewData.MinTemp)}°" +"/" +
                                    "${if(bean.ViewData.MaxTemp != -99.0) {String.format("%.0f", bean.ViewData.MaxTemp) + "°" }else{"--"}}"
                        }
                    }"
                }

                // Temperature keeps one decimal: 18.04 shows as "18.0°", and -99.0 shows as "--°".
                tvTemperature.text = if(bean.ViewData.Temperature == -99.0){
                    "--°"
                } else{
                    "${String.format("%.1f",bean.ViewData.Temperature)}°"
                }

                // This view holds wind, humidity and visibility on separate lines, nested in that
                // order. An empty WindDescribe blanks the whole text, even when Rh or VIS are
                // present. Wind with no Rh leaves "wind\n" and skips VIS. Rh "60%" with VIS "10"
                // appends "相对湿度 60%" and "能见度 10km".
                tvHumidity.text = if(TextUtils.isEmpty(bean.ViewData.WindDescribe)){
                    ""
                } else{
                    "${bean.ViewData.WindDescribe}\n" +
                            "${if (TextUtils.isEmpty(bean.ViewData.Rh)){
                                ""
                            }else{
                                "相对湿度 ${bean.ViewData.Rh}\n"+
                                        "${if (TextUtils.isEmpty(bean.ViewData.VIS)){
                                            ""
                                        }else{
                                            "能见度 ${bean.ViewData.VIS}km"
                                        }}"
                            }}"
                }

                // WeatherImgUrl is used as an integer index into weatherImages. Any value outside
                // 0 to 18 falls back to icon 0, so 25 shows day_0, while 7 shows day_7.
                if (bean.ViewData.WeatherImgUrl < 0 || 18 < bean.ViewData.WeatherImgUrl) {
                    imgWeather.setImageDrawable(
                        ContextCompat.getDrawable(
                            BaseContextHandler.getApplication(),
                            weatherImages[0]
                        )
                    )
                } else {
                    // The bounds check above ensures this array access stays within the 19
                    // entries.
                    imgWeather.setImageDrawable(
                        ContextCompat.getDrawable(
                            BaseContextHandler.getApplication(),
                            weatherImages[bean.ViewData.WeatherImgUrl]
                        )
                    )
                }

        })
    }

}
