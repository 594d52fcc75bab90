/*
 * Shows one month of agricultural weather ten-day reports at a time. initData places the fragment
 * resolved from route /R02/R01/R0001 into ten_day_fragment, creates the presenter and makes the
 * first request, and the prev and next buttons set in initView move month and request again.
 * initNetData labels the month and asks the presenter for it, by posId in the individual app and
 * by month alone otherwise. A list arriving in refreshTenDayReportingDatas becomes a row of tabs,
 * and select recolours them and hands the chosen report to the fragment.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.entity.WeatherTendayReportingData
import com.torvadex.agro2.pattern.presenter.IWeatherTenDayReportingPresenter
import com.torvadex.agro2.pattern.presenter.impl.WeatherTenDayReportingPresenterImpl
import com.torvadex.agro2.pattern.view.ITenDayReportingView
import com.torvadex.agro2.pattern.view.ITendayReportingUpdateView
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import org.joda.time.DateTime

/**
 * 农业气象旬报：按月取旬报，月份可前后切换；选中的旬报交给 /R02/R01/R0001 显示
 */
@Route(path = "/R02/R00/R0007", name = "农业气象旬报")
class WeatherTenDayReportingActivity : BaseActivity(), ITenDayReportingView {

    /**
     * Read from the intent extra of the same name by the injector class; null when absent, and
     * then sent to the presenter as an empty string.
     */
    @Autowired
    @JvmField
    var posId: String? = null

    @Autowired
    @JvmField
    var posName: String? = null

    /**
     * presenter and fragment are set in initData and loadingDialog in initView; using one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IWeatherTenDayReportingPresenter
    private lateinit var fragment: Fragment
    private lateinit var loadingDialog: LoadingDialog

    // 当前查看的月份
    private var month: DateTime = DateTime().withDayOfMonth(1)
    /**
     * Holds the last list given to refreshTenDayReportingDatas so select can look up a report by
     * tab index; empty until then.
     */
    private var reports: List<WeatherTendayReportingData> = ArrayList()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_ten_day_reporting)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle((posName ?: "") + "农业气象旬报")
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        // month is pinned to day 1, so stepping only changes month and year; December plus one
        // becomes January of the next year, and each click reloads that month.
        findViewById<TextView>(R.id.ten_day_prev).setOnClickListener {
            month = month.minusMonths(1)
            initNetData()
        }
        findViewById<TextView>(R.id.ten_day_next).setOnClickListener {
            month = month.plusMonths(1)
            initNetData()
        }
    }

    override fun initData() {
        // navigation returns an untyped object; if the route resolves to nothing the cast throws,
        // and select later also casts it to ITendayReportingUpdateView.
        fragment = ARouter.getInstance().build("/R02/R01/R0001").navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.ten_day_fragment, fragment).commit()
        presenter = WeatherTenDayReportingPresenterImpl(this)
        initNetData()
    }

    private fun initNetData() {
        findViewById<TextView>(R.id.ten_day_month).text = month.toString("yyyy年MM月")
        // monthOfYear is Joda's 1 to 12 value, so March is sent as 3.
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {
            presenter.getWeatherTenDayReportsByPosition(posId ?: "", month.year, month.monthOfYear)
        } else {
            presenter.getWeatherTenDayReportingData(month.year, month.monthOfYear)
        }
    }

    /**
     * One tab per report of the month; the newest report is shown first.
     */
    override fun refreshTenDayReportingDatas(beans: List<WeatherTendayReportingData>) {
        reports = beans
        val periods = findViewById<LinearLayout>(R.id.ten_day_periods)
        // Clearing first stops tabs from a previous month piling up on reload.
        periods.removeAllViews()
        beans.forEachIndexed { index, data ->
            val tab = TextView(this)
            tab.text = data.periodName
            tab.setPadding(30, 20, 30, 20)
            tab.setOnClickListener { select(index) }
            periods.addView(tab)
        }
        // Selects the last list entry, index 2 for three reports; an empty list gives -1,
        // getOrNull returns null and the fragment shows its empty-month text.
        select(beans.size - 1)
    }

    private fun select(index: Int) {
        val periods = findViewById<LinearLayout>(R.id.ten_day_periods)
        for (i in 0 until periods.childCount) {
            (periods.getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#2E9E3F") else Color.parseColor("#666666"))
        }
        (fragment as ITendayReportingUpdateView).updateReportingDatas(reports.getOrNull(index))
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun showToast(msg: String?) {
        TorvadexToast.TextToast(msg)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
