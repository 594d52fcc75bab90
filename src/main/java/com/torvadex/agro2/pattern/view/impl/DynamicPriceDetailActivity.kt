/*
 * Shows one crop's wholesale price history for one market, as a line chart and as a list of dated
 * prices. The route's extras fill the @Autowired fields, and initData passes them to the
 * presenter. The presenter reports back through refreshData and the showLoading, showEmpty,
 * showContent and showError callbacks. refreshData refills the shared times list, and the x-axis
 * formatter reads that list to turn an entry index into an "MM.dd" label. Work that touches views
 * is posted through MainLooperManage.runOnUiThread, so the callbacks may arrive on any thread.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.DynamicPricesDetailAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternDynamicPriceInfoEntity
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean
import com.torvadex.agro2.pattern.presenter.IDynamicPriceDetailPresenter
import com.torvadex.agro2.pattern.presenter.impl.DynamicPriceDetailPresenterImpl
import com.torvadex.agro2.pattern.view.IDynamicPriceDetailView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.text.DecimalFormat

import org.joda.time.DateTime

@Route(path = "/R02/R00/R0002", name = "市场价格动态详情")
class DynamicPriceDetailActivity : BaseActivity(), IDynamicPriceDetailView {

    /**
     * Created in initData and reused by the retry listener in showError; reading it before
     * initData has run throws, because it is lateinit.
     */
    internal lateinit var presenter: IDynamicPriceDetailPresenter

    /**
     * The injector keeps this empty default when the intent has no "serviceID" extra, and the same
     * holds for the five fields below.
     */
    @JvmField
    @Autowired
    var serviceID: String = ""

    @JvmField
    @Autowired
    var cropId: String = ""

    @JvmField
    @Autowired
    var cropName: String = ""

    @JvmField
    @Autowired
    var marketName: String = ""

    @JvmField
    @Autowired
    var start: String = ""

    @JvmField
    @Autowired
    var end: String = ""

    private lateinit var adapter: DynamicPricesDetailAdapter

    /**
     * Holds the keys from the last refreshData, in entry order, so the chart entry at x = i takes
     * its label from times[i].
     */
    internal var times = ArrayList<String>()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_price_detail)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("${cropName}市场价格")
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<TextView>(R.id.content_title).text = "$marketName 批发价格（元/kg）"

        initChartView()

        val linearLayoutManager = CustomLinearLayoutManager(this)
        linearLayoutManager.setScrollEnabled(false)

        findViewById<RecyclerView>(R.id.content_recycler).layoutManager = linearLayoutManager
        // The adapter starts with no data; refreshAdapterData later replaces its whole list.
        adapter = DynamicPricesDetailAdapter(null)
        findViewById<RecyclerView>(R.id.content_recycler).adapter = adapter
    }

    override fun initData() {
        presenter = DynamicPriceDetailPresenterImpl(this)

        // Missing extras are passed as empty strings; this module does not check them here.
        presenter.getMarketDatas(serviceID, cropId, marketName, start, end)
    }

    /**
     * The chart and the list are both built from the same list, in the order the presenter gave.
     */
    override fun refreshData(list: ArrayList<CommonMarketDynamicPriceBean>) {
        refreshChartData(list)
        refreshAdapterData(list)
    }

    private fun initChartView() {
        findViewById<LineChart>(R.id.content_chart).setNoDataText("暂无数据")
        findViewById<LineChart>(R.id.content_chart).description.isEnabled = false

        // With touch off the chart cannot be dragged, zoomed or highlighted.
        findViewById<LineChart>(R.id.content_chart).setTouchEnabled(false)

        val xl = findViewById<LineChart>(R.id.content_chart).xAxis
        xl.setDrawGridLines(false)
        xl.axisMinimum = 0f
        xl.position = XAxis.XAxisPosition.BOTTOM
        xl.textColor = Color.parseColor("#2e2e2e")
        xl.textSize = 11f
        // Axis minimum 0 and granularity 1 keep the labels on whole indices, which the formatter
        // maps into times.
        xl.granularity = 1f

        xl.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val intV = value.toInt()
                var whichDate = ""
                // The index is range-checked, so an axis value with no matching key gets an empty
                // label. For example, with 3 keys, 2.0 gives the date of times[2], while 3.0 or
                // -1.0 gives "".
                if (intV >= 0 && intV< times.size) {
                    whichDate = DateTime(TorvadexNetDate.getLongDates(times[intV])).toString("MM.dd")
                }
                return whichDate
            }
        }

        val leftAxis = findViewById<LineChart>(R.id.content_chart).axisLeft
        leftAxis.isEnabled = true
        leftAxis.axisMinimum = 0f

        val rightAxis = findViewById<LineChart>(R.id.content_chart).axisRight
        rightAxis.isEnabled = false

        val mLegend = findViewById<LineChart>(R.id.content_chart).legend
        mLegend.textSize = 10f
        mLegend.form = Legend.LegendForm.SQUARE
        mLegend.isEnabled = false
        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP// 顶部对齐
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT// 右边对齐
        mLegend.orientation = Legend.LegendOrientation.HORIZONTAL// 横向排列
    }

    private fun refreshChartData(list: ArrayList<CommonMarketDynamicPriceBean>) {

        val dataSets = ArrayList<ILineDataSet>()

        // Cleared before refilling, so no labels are left over from an earlier result.
        times.clear()


        if (list.size > 0) {
            val values = ArrayList<Entry>()

            for (i in list.indices) {
                // For a list of 3 beans this makes entries at x = 0, 1 and 2; each entry also
                // carries its key as its data object.
                val y = list[i].value.toFloat()
                val time = list[i].key
                // Index i is always the list's current size, so this insert works as an append.
                values.add(i, Entry(i.toFloat(), y, time))
                times.add(list[i].key)
            }
            val d = LineDataSet(values, "")
            d.lineWidth = 2.0f
            d.setDrawCircles(false)
            d.setDrawCircles(false)
            // Alpha 112 of 255 draws the line in a half-transparent red.
            d.color = Color.argb(112, 213, 32, 32)
            d.setHighlightEnabled(false)
            d.setDrawValues(false)
            dataSets.add(d)
        }

        // The data sets are built on the caller's thread; only assigning them to the chart happens
        // on the UI thread.
        MainLooperManage.runOnUiThread {
            val data: LineData = LineData(dataSets)
            // A null data object makes the chart show the "暂无数据" text set in initChartView instead
            // of an empty line.
            if (dataSets.size == 0) {
                findViewById<LineChart>(R.id.content_chart).data = null
            }else{
                findViewById<LineChart>(R.id.content_chart).data = data
            }
            //X轴数据为String类型时
            val xl = findViewById<LineChart>(R.id.content_chart).xAxis
            // This replaces the formatter with one of the same logic; both read times, which
            // refreshChartData filled before posting this block.
            xl.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val intV = value.toInt()
                    var whichDate = ""
                    if (intV >= 0 && intV< times.size) {
                        whichDate = DateTime(TorvadexNetDate.getLongDates(times[intV])).toString("MM.dd")
                    }
                    return whichDate
                }
            }



            // Animates the line along x over 1500 ms, then forces a redraw.
            findViewById<LineChart>(R.id.content_chart).animateX(1500, Easing.Linear)
            findViewById<LineChart>(R.id.content_chart).invalidate()
        }

    }

    /**
     * Each bean becomes a list row with its key as an "MM.dd" date and its value as a two-decimal
     * price.
     */
    private fun refreshAdapterData(list: ArrayList<CommonMarketDynamicPriceBean>) {

        val dataList = ArrayList<PatternDynamicPriceInfoEntity>()

        for (i in list.indices) {
            val patternDynamicPriceInfoEntity = PatternDynamicPriceInfoEntity()
            val longDates = TorvadexNetDate.getLongDates(list[i].key)
            patternDynamicPriceInfoEntity.setTime(DateTime(longDates).toString("MM.dd"))
            patternDynamicPriceInfoEntity.setPrice(getTwoDecimal(list[i].value.toDouble()))
            dataList.add(patternDynamicPriceInfoEntity)

        }

        MainLooperManage.runOnUiThread { adapter.setNewData(dataList) }
    }


    /**
     * The "0.00" pattern always prints one integer digit or more and exactly two decimals, so 12
     * gives "12.00" and 0.5 gives "0.50".
     */
    private fun getTwoDecimal(num: Double): String {
        val dFormat = DecimalFormat("0.00")

        return dFormat.format(num)
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            // The empty-state text names the market.
            findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("${marketName}未采集，敬请期待", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // The error text ends with the numeric code. The "重试" button sends the same five
            // values to the presenter again.
            findViewById<ProgressLinearLayout>(R.id.page_progress).showError(
                msg + " 代码:" + code,
                "",
                "重试",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter.getMarketDatas(serviceID, cropId, marketName, start, end)
                    }
                })
        }
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.TextToast(msg) }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is passed to ActivityStackManager's finishCurrentActivity, and the item
            // is still passed on to super.
            android.R.id.home -> ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
