/*
 * Shows price trends for one crop: a line chart of national and provincial prices over a chosen
 * date range, and a list of prices in principal markets. Route arguments supply the crop, service
 * and position IDs. initNetData picks the date range and asks the presenter for data; when no
 * service ID was passed, it first has one resolved through refreshServiceId. The presenter answers
 * through the view callbacks, which post their UI changes onto the main thread. The chart's x
 * values are indexes into times, so times must be filled before chart data is set.
 */
package com.torvadex.agro2.pattern.view.impl

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.DynamicPricesAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternDynamicPriceEntity
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean
import com.torvadex.agro2.pattern.presenter.IDynamicPricePresenter
import com.torvadex.agro2.pattern.presenter.impl.DynamicPricePresenterImpl
import com.torvadex.agro2.pattern.view.IDynamicPriceView
import com.torvadex.agro2.tool.enums.EAppId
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
import org.joda.time.DateTime
import java.text.DecimalFormat

@Route(path = "/R02/R01/R0002", name = "价格动态")
class DynamicPriceFragment : BaseNoticeFragment(), IDynamicPriceView {

    @JvmField
    @Autowired
    var serviceID: String? = null// 服务ID

    @JvmField
    @Autowired
    var cropId: String? = null// 作物ID

    @JvmField
    @Autowired
    var cropName: String? = null// 作物名称

    @JvmField
    @Autowired
    var posId: String? = null//  = posId只有个人版才有

    @JvmField
    @Autowired
    var posName: String? = null

    private lateinit var progress: ProgressLinearLayout
    private lateinit var content_chart: LineChart
    private lateinit var content_recycler: RecyclerView

    private lateinit var presenter: IDynamicPricePresenter
    private lateinit var adapter: DynamicPricesAdapter

    /**
     * Bounds of the range last requested; the market click handler reuses them, so the detail
     * screen opens with the same dates.
     */
    private var startTime: DateTime = DateTime()
    private var endTime: DateTime = DateTime()
    /**
     * Date keys of the national series in order; the x-axis formatter turns x value i into the
     * label for times[i].
     */
    private var times: ArrayList<String> = ArrayList()
    private var dateIndex: Int = 0// 日期区间 0 : 近7天, 1 : 近一月, 2: 近三月, 其他: 近7天

    override fun getLayoutId(): Int {
        return R.layout.fragment_pattern_dynamic_price
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        rootView?.let {
            progress = it.findViewById(R.id.page_progress)

            content_chart = it.findViewById(R.id.content_chart)
            content_recycler = it.findViewById(R.id.content_recycler)
            content_recycler.layoutManager = CustomLinearLayoutManager(activity as Context).apply { setScrollEnabled(false) }

            adapter = DynamicPricesAdapter(null).apply {
                setOnPriceClickListener(object : DynamicPricesAdapter.OnPriceClickListener {
                    // The market ID is passed on under the key "marketName", together with the
                    // range currently shown as yyyy-MM-dd strings.
                    override fun onItemClick(marketID: String) {
                        ARouter.getInstance().build("/R02/R00/R0002")
                                .withString("serviceID", serviceID)
                                .withString("cropId", cropId)
                                .withString("cropName", cropName)
                                .withString("marketName", marketID)
                                .withString("start", startTime.toString("yyyy-MM-dd"))
                                .withString("end", endTime.toString("yyyy-MM-dd"))
                                .navigation()
                    }
                })
            }

            content_recycler.adapter = adapter


            initChartView()
        }
    }

    override fun initData() {
        // initNetData calls the presenter, so the presenter must exist before the first request
        // and before any date event arrives.
        presenter = DynamicPricePresenterImpl(this)
        initNetData()
    }

    /**
     * Runs on first load, on a date event, on retry and after a service ID arrives; each call
     * moves the end of the range to the present moment.
     */
    fun initNetData() {
        endTime = DateTime()
        // Example: with dateIndex 1, a request made now covers from one month ago to now; any
        // index outside 0..2 falls back to seven days.
        startTime = when (dateIndex) {
            0 -> endTime.minusDays(7)
            1 -> endTime.minusMonths(1)
            2 -> endTime.minusMonths(3)
            else -> endTime.minusDays(7)
        }

        // The individual edition queries by position ID instead of service ID; null IDs are sent
        // as empty strings.
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {// 个人版
            presenter.getMarketPriceByPersonal(posId ?: "", cropId ?: "", startTime.toString("yyyy-MM-dd"), endTime.toString("yyyy-MM-dd"))
        } else {
            if (serviceID.isNullOrEmpty()) {
                // With no service ID, the presenter looks one up by crop; refreshServiceId stores
                // the result and calls initNetData again, which then takes the branch below.
                presenter.getServiceIDByCropID(3, cropId ?: "")
            } else {
                presenter.getDynamicPriceData(serviceID ?: "", cropId ?: "", startTime.toString("yyyy-MM-dd"), endTime.toString("yyyy-MM-dd"))
            }
        }
    }

    override fun onEvent(message: EventMessage) {
        // Only type-0 messages from that route change the range; the payload becomes the new
        // dateIndex and the data is reloaded.
        if (message.router == "/R02/R00/R0001" && message.type == 0) {// 日期选择
            dateIndex = message.json.toInt()
            initNetData()
        }
    }

    private fun initChartView() {
        content_chart.run {
            setNoDataText("暂无数据")

            description.isEnabled = false

            // With touch turned off, the chart cannot be zoomed, dragged or highlighted.
            setTouchEnabled(false)

            xAxis.run {
                setDrawGridLines(false)// 表格
                axisMinimum = 0f
                position = XAxis.XAxisPosition.BOTTOM
                textColor = Color.parseColor("#2e2e2e")
                textSize = 11f
                // A granularity of 1 keeps axis labels on whole x values, so each label matches
                // one index in times.
                granularity = 1f// 设置最小间隔为1
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val index = value.toInt()
                        var time = ""
                        // Values outside the indexes of times, such as those computed before data
                        // is loaded, get an empty label.
                        if (index in (0..(times.size - 1))) {
                            time = DateTime(TorvadexNetDate.getLongDates(times[index])).toString("MM.dd")
                        }

                        return time
                    }
                }
            }

            axisLeft.run {
                isEnabled = true
                // Prices are plotted from zero upward rather than from the lowest value.
                axisMinimum = 0f
            }

            axisRight.run {
                isEnabled = false
            }

            legend.run {
                textSize = 10f
                form = Legend.LegendForm.SQUARE
                setEnabled(true)
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.HORIZONTAL
            }
        }
    }

    override fun refreshServiceId(serviceId: String) {
        serviceID = serviceId
        initNetData()
    }

    override fun refreshPriceInfo(bean: CommonDynamicPriceBean) {
        // Keeps the crop name from the response so that the empty-state text can name it.
        cropName = bean.cropName

        refreshChartData(bean.nation, bean.provice)
        refreshAdapterData(bean.market)
    }

    private fun refreshChartData(nationList: List<CommonDynamicPriceBean.DynamicPriceBean>, provinceList: List<CommonDynamicPriceBean.DynamicPriceBean>) {

        val priceEntries = ArrayList<ILineDataSet>()

        times.clear()
        // times is rebuilt before the chart data changes, because the formatter reads it by index.
        for (i in 0 until nationList.size) {
            times.add(nationList[i].key)
        }

        //全国
        val listNation = ArrayList<Entry>()
        //某一个省
        val listProvince = ArrayList<Entry>()

        for (i in 0 until nationList.size) {
            listNation.add(Entry(i.toFloat(), nationList[i].value.toFloat(), nationList[i].key))

            // Each province point is placed at the x of the national point with the same date key.
            // Example: national keys d1, d2, d3 and province keys d1, d3 give province entries at
            // x 0 and 2. Province dates absent from the national list are dropped, and a
            // duplicated date gives two entries at one x.
            for (j in 0 until provinceList.size) {
                if (nationList[i].key == provinceList[j].key) {// 对应日期有省数据
                    listProvince.add(Entry(i.toFloat(), provinceList[j].value.toFloat(), provinceList[j].key))
                }
            }

        }

        // A series is added only when it has points, so an empty list adds no legend entry.
        if (listNation.size > 0) {
            val dataSet = LineDataSet(listNation, "全国").apply {
                lineWidth = 2f
                setDrawCircles(true)
                circleRadius = 3f
                circleColor = Color.parseColor("#2bb8aa")
                color = Color.argb(112, 213, 32, 32)
                isHighlightEnabled = false
                setDrawValues(false)// 不显示数值
            }
            priceEntries.add(dataSet)
        }

        if (listProvince.size > 0) {
            val dataSet_DKL = LineDataSet(listProvince, "海南省").apply {
                lineWidth = 2f
                setDrawCircles(true)
                circleRadius = 3f
                circleColor = Color.parseColor("#2bb8aa")
                color = Color.argb(112, 42, 210, 30)
                isHighlightEnabled = false
                setDrawValues(false)// 不显示数值
            }
            priceEntries.add(dataSet_DKL)
        }

        // Chart and adapter updates are posted to the main thread, so these callbacks can be
        // invoked from any thread.
        MainLooperManage.runOnUiThread(Runnable {
            val lineData = LineData(priceEntries)
            // With no series, the chart data is cleared and the chart shows its no-data text
            // instead of an empty plot.
            if (priceEntries.size == 0) {
                content_chart.data = null
            } else {
                content_chart.data = lineData
            }

            // Replays a 1500 ms linear left-to-right animation on each refresh.
            content_chart.animateX(1500, Easing.Linear)

            content_chart.invalidate()
        })
    }

    private fun refreshAdapterData(list: List<CommonDynamicPriceBean.PrincipalMarketPrice>) {
        var listData: ArrayList<PatternDynamicPriceEntity> = ArrayList()

        // Each market becomes one row: its key as the name, its value's date key formatted as
        // MM.dd, and the price with two decimals.
        for (i in 0 until list.size) {
            var entity = PatternDynamicPriceEntity()
            entity.name = list[i].key
            entity.time = DateTime(TorvadexNetDate.getLongDates(list[i].value.key)).toString("MM.dd")
            entity.price = getTwoDecimal(list[i].value.value.toDouble())
            listData.add(entity)
        }

        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(listData)
        })
    }

    private fun getTwoDecimal(value: Double): String {
        // The pattern always keeps two decimals: 3.5 becomes "3.50" and 12 becomes "12.00".
        val df = DecimalFormat("0.00")
        return df.format(value)
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            // cropName is inserted as-is, so a null name shows as the text null.
            progress.showEmpty("$cropName 价格未采集，敬请期待", "")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showContent()
        })
    }

    override fun showError(code: Int, msg: String) {

        MainLooperManage.runOnUiThread(Runnable {
            // Retry reruns initNetData with the current dateIndex and IDs.
            progress.showError(msg + " 代码:" + code, "", "重试") {
                initNetData()
            }
        })
    }

    override fun showToast(msg: String?) {

        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }
}
