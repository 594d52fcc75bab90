/*
 * Shows current conditions, a 24-hour forecast and a 10-day forecast in one list built from three
 * item layouts. initData sends three requests back to back without waiting on any of them, so
 * their results can arrive in any order. Each update method stores its part in
 * adapter.particularsData and then posts a full notifyDataSetChanged to the main looper.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.RealTimeWeatherAdapter
import com.torvadex.agro2.pattern.adapter.entity.DayForecastData
import com.torvadex.agro2.pattern.adapter.entity.HourForecastData
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean
import com.torvadex.agro2.pattern.presenter.IRealTimeWeatherPresenter
import com.torvadex.agro2.pattern.presenter.impl.RealTimeWeatherPresenterImpl
import com.torvadex.agro2.pattern.view.IRealTimeWeatherView
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlin.jvm.JvmField

/**
 * posId and posName below are read from intent extras of the same names by
 * RealTimeWeatherActivity$$ARouter$$Autowired.
 */
@Route(name = "天气实况or24小时天况or未来10天天况", path = "/R02/R00/R0016")
class RealTimeWeatherActivity : BaseActivity(), IRealTimeWeatherView {

    /**
     * Used only for INDIVIDUAL apps, as the argument to all three requests; null is sent as an
     * empty string.
     */
    @JvmField
    @Autowired
    var posId: String? = null

    /**
     * For apps other than INDIVIDUAL this is replaced by the BaseName preference before the
     * adapter is built, so the adapter receives that value.
     */
    @JvmField
    @Autowired
    var posName: String? = null

    private lateinit var presenter: IRealTimeWeatherPresenter

    private lateinit var adapter: RealTimeWeatherAdapter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_real_weather)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("气象实况")
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (DataConfig.getAppId() != EAppId.INDIVIDUAL.id) {
            posName = PreferenceUtils.getParam("BaseName")
        }
        findViewById<RecyclerView>(R.id.weather_recycler).layoutManager = LinearLayoutManager(this@RealTimeWeatherActivity)
        // The adapter receives the current posName string here, with null passed as an empty
        // string, so reassigning posName afterwards does not reach it.
        adapter = RealTimeWeatherAdapter(this@RealTimeWeatherActivity, posName ?:"", intArrayOf(R.layout.adapter_pattern_real_time_head, R.layout.adapter_pattern_real_time_hour, R.layout.adapter_pattern_real_time_day))
        findViewById<RecyclerView>(R.id.weather_recycler).adapter = adapter
    }

    override fun initData() {
        presenter = RealTimeWeatherPresenterImpl(this)
        // INDIVIDUAL apps query by posId; all others use the requests that take no arguments.
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {
            presenter.getRealTimeWeatherByPosition(posId ?: "")
            presenter.getFuture24HourByPosition(posId ?: "")
            presenter.getFuture10DayByPosition(posId ?: "")
        } else {
            presenter.getRealTimeWeather()
            presenter.getFuture24Hour()
            presenter.getFuture10Day()
        }
    }

    /**
     * The data is stored on the calling thread and only the redraw is posted to the main looper; a
     * null result is passed on unchanged.
     */
    override fun updateHeadView(getRealTimeWeatherResult: PatternWeatherBean?) {
        adapter.particularsData.setRealTimeWeatherData(getRealTimeWeatherResult)
        MainLooperManage.runOnUiThread(Runnable {
            adapter.notifyDataSetChanged()
        })
    }

    override fun updateHour(hourForecastData: HourForecastData) {
        adapter.particularsData.setHourForecastData(hourForecastData)
        MainLooperManage.runOnUiThread(Runnable {
            adapter.notifyDataSetChanged()
        })
    }

    override fun updateDay(dayForecastData: DayForecastData) {
        adapter.particularsData.setDayForecastData(dayForecastData)
        MainLooperManage.runOnUiThread(Runnable {
            adapter.notifyDataSetChanged()
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    /**
     * The home arrow finishes this screen through ActivityStackManager, then super's result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
