/*
 * Shows four suggestion lists in a swipeable tabbed pager, with a line chart and title for the
 * selected list, and reloads them on pull-to-refresh. initData creates the presenter and calls
 * onRefresh, which asks it for suggestions with isGreenHouse; the presenter answers through
 * updateInitData (date plus four lists) and toggles the spinner through openRefreshView and
 * cleanRefreshView. Each tab change and each data update calls setTitleView and setLineChartView
 * with a 1-based tab number. setLineChartView refills the shared listData, which the x-axis
 * formatter reads to label points. Views, adapters and presenter are lateinit, so any callback
 * before initView and initData have assigned them throws.
 */
package com.torvadex.agr.batch.view.impl

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchFramingInfoItemAdapter
import com.torvadex.agr.batch.adapter.entity.FramingInfoEntity
import com.torvadex.agr.batch.presenter.IKtFramingPresenter
import com.torvadex.agr.batch.presenter.impl.KtFramingPresenterImpl
import com.torvadex.agr.batch.view.IKtFramingView
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.common.view.PagerSlidingTabStrip
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime
import java.util.Vector

/**
 *
 * 界面
 *
 *
 */
@Route(name = "农事建议", path = "/R05/R01/R0001")
class KtFramingFragment:BaseFragment(),IKtFramingView,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set from the fragment arguments by the ARouter injector class and passed to the presenter on
     * every refresh.
     */
    @Autowired
    @JvmField
    var isGreenHouse:Boolean = false

    /**
     * Indexed by pager position 0..3 in CustomPagerAdapter.getPageTitle, so the order must match
     * rv1..rv4 and adapter1..adapter4.
     */
    private val TITLES = arrayOf("施 肥", "打 药", "采 摘", "灌 溉")

    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var chart: LineChart
    private lateinit var pager: ViewPager
    private lateinit var bar: PagerSlidingTabStrip
    private lateinit var tv_title: TextView
    private lateinit var tv_date: TextView

    //适配器
    private lateinit var adapter1: BatchFramingInfoItemAdapter
    private lateinit var adapter2: BatchFramingInfoItemAdapter
    private lateinit var adapter3: BatchFramingInfoItemAdapter
    private lateinit var adapter4: BatchFramingInfoItemAdapter

    //数据
    private var listData = ArrayList<String>()
    /**
     * Assigned only in initData; onRefresh, including a swipe, depends on it.
     */
    private lateinit var presenter: IKtFramingPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_batch_kt_framing
    }

    /**
     * When v is null nothing is assigned and every lateinit field stays unset.
     */
    override fun initView(v: View?, savedInstanceState: Bundle?) {
        if (v != null) {
            swipe = v.findViewById(R.id.batch_framing_swipe)
            chart = v.findViewById(R.id.batch_framing_chart)
            pager = v.findViewById(R.id.batch_framing_pager)
            bar = v.findViewById(R.id.batch_framing_bar)
            tv_title = v.findViewById(R.id.batch_framing_title)
            tv_date = v.findViewById(R.id.batch_framing_date)

            //设置swipe监听
            swipe.setOnRefreshListener(this)

            //设置Pager
            val rv1 = RecyclerView(activity!!)
            val rv2 = RecyclerView(activity!!)
            val rv3 = RecyclerView(activity!!)
            val rv4 = RecyclerView(activity!!)
            // Page order fixes the mapping: pager position p shows adapter p+1 and the title
            // TITLES[p].
            val vector = Vector<View>()
            vector.add(rv1)
            vector.add(rv2)
            vector.add(rv3)
            vector.add(rv4)
            // The same four views live for the whole fragment, so leaving a page only detaches its
            // RecyclerView and the list data survives.
            pager.adapter = CustomPagerAdapter(activity!!, vector)
            bar.setViewPager(pager)
            bar.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


                }

                // Pager positions are 0-based but the helpers take 1-based numbers, e.g. the third
                // tab (position 2) selects list 3.
                override fun onPageSelected(position: Int) {
                    setTitleView(position+1)
                    setLineChartView(position+1)
                }
            })

            //设置参数
            bar.setBackgroundColor(Color.rgb(0x00, 0xa0, 0xff))
            // Converts 14sp to pixels for this display and truncates, e.g. a scale factor of 2.0
            // gives 28.
            bar.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 14f,
                            resources.displayMetrics
                    ).toInt()
            )
            bar.setIndicatorColor(Color.rgb(0xff, 0x00, 0x06))
            bar.setTextColor(Color.rgb(0xff, 0xff, 0xff))
            bar.setDividerColorResource(R.color.batch_color_white_semi_transparent)
            bar.setIndicatorHeight(5)
            bar.setUnderlineHeight(1)

            //设置layoutManager
            val layoutManager1 = LinearLayoutManager(activity)
            val layoutManager2 = LinearLayoutManager(activity)
            val layoutManager3 = LinearLayoutManager(activity)
            val layoutManager4 = LinearLayoutManager(activity)
            rv1.layoutManager = layoutManager1
            rv2.layoutManager = layoutManager2
            rv3.layoutManager = layoutManager3
            rv4.layoutManager = layoutManager4

            // Adapters start without data; updateInitData fills them with setNewData.
            adapter1 = BatchFramingInfoItemAdapter(null)
            adapter2 = BatchFramingInfoItemAdapter(null)
            adapter3 = BatchFramingInfoItemAdapter(null)
            adapter4 = BatchFramingInfoItemAdapter(null)

            rv1.adapter = adapter1
            rv2.adapter = adapter2
            rv3.adapter = adapter3
            rv4.adapter = adapter4

            // Runs last because it configures the chart field assigned above.
            initChart()
        }
    }

    override fun initData() {
        // Must precede onRefresh, which calls straight into the presenter.
        presenter = KtFramingPresenterImpl(this)
        onRefresh()
    }

    override fun onRefresh() {
        // Results arrive later through updateInitData, not as a return value.
        presenter.getSuggestByProduce(isGreenHouse)
    }

    //初始化曲线图
    private fun initChart() {
        //设置坐标轴无数据显示
        chart.setNoDataText("暂无数据")

        //去掉描述云
        chart.description.isEnabled = false

        //禁用触摸
        chart.setTouchEnabled(false)

        //获取X轴
        val xAxis = chart.xAxis
        //垂线设置
        xAxis.setDrawGridLines(false)
        //最大值
        xAxis.axisMaximum = 27f
        //最小值
        xAxis.axisMinimum = -1f
        //标签数量
        xAxis.setLabelCount(6, false)
        //标签显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(BaseContextHandler.getApplication(), R.color.batch_color_text_1)
        xAxis.textSize = 10f
        //标签提供者
        xAxis.valueFormatter = object : ValueFormatter() {
            // X values are the indices set in setLineChartView, so 3f reads listData[3], the time
            // label of the fourth entry; values at or past the list size get an empty label.
            override fun getFormattedValue(value: Float): String {
                if (value < listData.size) {
                    return listData[value.toInt()]
                }
                return ""
            }
        }

        //获取Y轴
        val yAxis = chart.axisLeft
        //最大值
        yAxis.axisMaximum = 100f
        //最小值
        yAxis.axisMinimum = 0f
        //设置Label
        yAxis.setDrawLabels(false)
        //不显示Y轴格子
        yAxis.setDrawGridLines(false)
        //设置限制线
        var line = LimitLine(0f, "不 适 宜")
        // The lines at 0, 30, 60 and 80 split the fixed 0..100 range into bands; with left-axis
        // labels off, their texts are the only y-axis text.
        line.lineColor = Color.rgb(0x7a, 0x7a, 0x7a)
        line.textColor = Color.rgb(0x7a, 0x7a, 0x7a)
        yAxis.addLimitLine(line)

        line = LimitLine(30f, "不太适宜")
        line.lineColor = Color.rgb(0xf8, 0x77, 0x95)
        line.textColor = Color.rgb(0xf8, 0x77, 0x95)
        yAxis.addLimitLine(line)

        line = LimitLine(60f, "比较适宜")
        line.lineColor = Color.rgb(0x61, 0x87, 0xd0)
        line.textColor = Color.rgb(0x61, 0x87, 0xd0)
        yAxis.addLimitLine(line)

        line = LimitLine(80f, " 适  宜   ")
        line.lineColor = Color.rgb(0xfa, 0x87, 0x00)
        line.textColor = Color.rgb(0xfa, 0x87, 0x00)
        yAxis.addLimitLine(line)

        //获取右边Y轴
        val yAxisRight = chart.axisRight
        //禁用
        yAxisRight.isEnabled = false

        //获取图例
        val legend = chart.legend
        //禁用
        legend.isEnabled = false
    }

    /**
     * 初始化数据
     * @param date   日期
     * @param list1  施肥安排建议
     * @param list2  打药安排建议
     * @param list3  采摘安排建议
     * @param list4  灌溉安排建议
     */
    override fun updateInitData(date: String, list1: ArrayList<FramingInfoEntity>, list2: ArrayList<FramingInfoEntity>, list3: ArrayList<FramingInfoEntity>, list4: ArrayList<FramingInfoEntity>) {
        // Like the other presenter callbacks, all view work goes through
        // MainLooperManage.runOnUiThread.
        MainLooperManage.runOnUiThread {

            //1、设置日期
            tv_date.text = date

            //2、更新View
            adapter1.setNewData(list1)
            adapter2.setNewData(list2)
            adapter3.setNewData(list3)
            adapter4.setNewData(list4)

            //3、设置Title为第一项
            setTitleView(1)
            //4、设置曲线图
            setLineChartView(1)
            //5、锁定至第一项
            pager.currentItem = 0
        }
    }

    /**
     * 设置Title显示
     *
     * @param position               当前项
     */
    private fun setTitleView(position:Int) {
        MainLooperManage.runOnUiThread{
            // Any number outside 1..4 blanks the title.
            when (position) {
                1 -> tv_title.text = "施肥安排建议"
                2 -> tv_title.text = "打药安排建议"
                3 -> tv_title.text = "采摘安排建议"
                4 ->tv_title.text = "灌溉安排建议"
                else -> tv_title.text = ""
            }
        }
    }

    /**
     * 根据当前项更新曲线图
     */
    private fun setLineChartView(position: Int) {

        // Reads back the list last given to the adapter via setNewData, so the chart always
        // follows the adapter contents; any other number gives an empty chart.
        val listInfo = when (position) {
            1 -> adapter1.data as ArrayList<FramingInfoEntity>//获取施肥数据
            2 -> adapter2.data as ArrayList<FramingInfoEntity>//获取打药数据
            3 -> adapter3.data as ArrayList<FramingInfoEntity>//获取采摘数据
            4 -> adapter4.data as ArrayList<FramingInfoEntity>//获取灌溉数据
            else -> ArrayList()
        }

        //1、数据
        val values = ArrayList<Entry>()

        //2、清空X轴
        listData.clear()

        //3、填充数据
        for (i in listInfo.indices){
            // X is the list index and Y is scroe, with time kept as entry data; the label is time
            // converted by TorvadexNetDate.getLongDates and formatted HH:mm. Filling values and
            // listData in one loop keeps label k at x = k, e.g. an entry at index 2 timed 14:30 is
            // labelled "14:30" at x = 2.
            val entry = Entry(i.toFloat(), listInfo[i]!!.scroe.toFloat(), listInfo[i]!!.time)
            listData.add(DateTime(TorvadexNetDate.getLongDates(listInfo[i]!!.time)).toString("HH:mm"))
            values.add(entry)
        }

        //4、设置数据
        val set1 = LineDataSet(values, "建议指数")
        // Chart look: thin line with filled area, and no circles, values or highlight.
        set1.lineWidth  = 1f//设置线宽
        set1.setDrawCircles(false)//不显示圆点
        set1.setDrawFilled(true)
        set1.isHighlightEnabled = false
        set1.setDrawValues(false)
        set1.color = ContextCompat.getColor(BaseContextHandler.getApplication(), R.color.batch_color_master_1)
        set1.fillDrawable = ContextCompat.getDrawable(BaseContextHandler.getApplication(), R.drawable.batch_background_chart_fill)

        val dataSets1 = ArrayList<ILineDataSet>()
        dataSets1.add(set1)
        val data = LineData(dataSets1)

        // The dataset is built on the calling thread; only the assignment, the 1500 ms animation
        // and the redraw are posted to the UI thread.
        MainLooperManage.runOnUiThread{
            //向表中添加数据
            chart.data = data
            //显示动画
            chart.animateX(1500, Easing.EaseInCubic)
            //刷新数据
            chart.invalidate()
        }

    }

    override fun openRefreshView() {
        MainLooperManage.runOnUiThread{
            // Only changes the spinner when its state differs.
            if (!swipe.isRefreshing) {
                swipe.isRefreshing = true
            }
        }
    }

    override fun cleanRefreshView() {
        MainLooperManage.runOnUiThread{
            // Stops the spinner only when it is running.
            if (swipe.isRefreshing) {
                swipe.isRefreshing = false
            }
        }
    }

    override fun showToast(msg: String?) {
        // msg is passed through unchanged, including null.
        MainLooperManage.runOnUiThread {  TorvadexToast.TextToast(msg) }
    }

    /**
     * 适配器
     */
    inner class CustomPagerAdapter constructor(private val mContext: Context, private val pages: Vector<View>) : PagerAdapter() {

        /**
         * Only positions 0..3 exist, matching the four pages and four titles.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return TITLES[position]
        }

        /**
         * The page view itself is returned as the key, which isViewFromObject matches by equality.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val v = pages[position]

            container.addView(v)

            return v
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * Detaches the view but keeps it in pages so instantiateItem can add it again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

}
