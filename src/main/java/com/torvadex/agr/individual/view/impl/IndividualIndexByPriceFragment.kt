/*
 * Shows a price-trend line chart that compares a nationwide series with a regional series, and
 * opens a detail screen when its panel is tapped. The settings arrive as fragment arguments, which
 * newInstance writes and initView reads into fields. initData creates the presenter and requests
 * the data. The presenter then calls back into updateNetData or one of the show* state methods.
 * setChartData fills the shared times list, and the x-axis formatter reads that list to turn point
 * indices into date labels.
 */
package com.torvadex.agr.individual.view.impl

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewByPriceBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByPricePresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByPricePresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByPriceView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexNetDate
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

@Route(path = "/R11/R01/R0004", name = "首页价格动态")
class IndividualIndexByPriceFragment : BaseFragment(), IIndividualIndexByPriceView{

    /**
     * 图表
     */
    private lateinit var chart: LineChart
    /**
     * 详情入口
     */
    private lateinit var layout_2 : RelativeLayout
    /**
     * 加载状态布局
     */
    private lateinit var progress: ProgressIndexLinearLayout

    /**
     * P层
     */
    private lateinit var presenter: IIndividualIndexByPricePresenter

    /**
     * Set from the "serviceId" argument and passed on as "serviceID" when the detail route is
     * opened.
     */
    private var serviceId =""

    private var cropId = ""
    private var cropName =""
    private var lon = 0.0
    private var lat = 0.0
    private var appendData =""

    private var posId =""
    private var posName =""


    /**
     * The layout must contain price_chart, price_layout and page_progress, because initView looks
     * up all three.
     */
    override fun getLayoutId(): Int {

        return R.layout.individual_fragment_index_by_price
    }

    /**
     * Every lateinit view field is assigned only when view is non-null. The show* methods use
     * progress, so they need this to have run with a real view first. Missing arguments leave the
     * defaults: empty strings and 0.0.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (view !=null){
            if (arguments != null) {
                serviceId = arguments!!.getString("serviceId", "")
                cropId = arguments!!.getString("cropId", "")
                cropName = arguments!!.getString("cropName", "")
                lon = arguments!!.getDouble("lon", 0.0)
                lat = arguments!!.getDouble("lat", 0.0)
                posId = arguments!!.getString("posId", "")
                posName = arguments!!.getString("posName", "")
                appendData = arguments!!.getString("appendData", "")
            }

            chart = view.findViewById(R.id.price_chart)
            layout_2 = view.findViewById(R.id.price_layout)
            // Tapping the panel opens the detail route with the current crop and position fields,
            // and always sends an empty cropIconUrl.
            layout_2.setOnClickListener {
                ARouter.getInstance()
                        .build("/R02/R00/R0001")
                        .withString("serviceID", serviceId)
                        .withString("cropId", cropId)
                        .withString("cropIconUrl","")
                        .withString("cropName", cropName)
                        .withString("posId",posId)
                        .withString("posName", posName)
                        .navigation()
            }
            // Returning true consumes the long press, so a long press on the panel does not also
            // open the detail screen.
            layout_2.setOnLongClickListener(View.OnLongClickListener { true } )
            initChartView()
            progress = view.findViewById(R.id.page_progress)

        }


    }

    /**
     * The presenter is created here and not in initView, so the retry action in showError works
     * only after this has run.
     */
    override fun initData() {

        presenter = IndividualIndexByPricePresenterImpl(this)


        presenter.getSpecifyViewContent(cropId,lon, lat,appendData)

    }


    /**
     * The chart is display only because touch is off. Both y and x start at 0, and the right axis
     * is hidden.
     */
    private fun initChartView(){
        chart.setNoDataText("价格数据正在采集中")
        val description = chart.description
        description.isEnabled = false
        chart.setTouchEnabled(false)

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.axisMinimum = 0f
        xAxis.textColor = Color.parseColor("#2e2e2e")
        xAxis.textSize = 11f
        // A granularity of 1 keeps x labels on whole numbers, so each label lands on a real index
        // into times.
        xAxis.granularity =  1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Each x value is the index of a nationwide point. For example, value 2.0 reads
                // times[2], and an index outside times gives a blank label.
                val index = value.toInt()
                var size: String
                size = if (index < 0 || index >= times.size) {
                    ""
                } else {
                    DateTime(TorvadexNetDate.getLongDates(times[index])).toString("MM.dd")
                }

                return size
            }

        }

        val leftAxis = chart.axisLeft //左边Y轴
        leftAxis.isEnabled = true
        leftAxis.axisMinimum = 0f

        val rightAxis = chart.axisRight //右边Y轴
        rightAxis.isEnabled = false


        val legend = chart.legend
        legend.textSize = 10f
        legend.form = Legend.LegendForm.SQUARE
        legend.isEnabled=true
        legend.verticalAlignment =Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL

    }


    /**
     * This list is shared with the x-axis formatter. setChartData rebuilds it from the nationwide
     * keys only, so the labels always follow the nationwide series.
     */
    private  var times = ArrayList<String>()
    /**
     * Both series are built against the nationwide timeline. The result is posted to the chart,
     * and the loading layout is switched to content or empty.
     */
    private fun setChartData(bean: IndividualViewByPriceBean){

        val dataSets = ArrayList<ILineDataSet>()

        times.clear()
        for (i in 0 until bean.ViewData.Price_Nation.size){
            times.add(bean.ViewData.Price_Nation[i].Key)
        }

        val priceNation = ArrayList<Entry>()
        val pricePro = ArrayList<Entry>()


        // This aligns the regional points to the nationwide x positions by matching Key, in O(n·m)
        // time. For example, nationwide keys [a,b,c] and regional keys [b,c,d] give regional
        // points at x=1 and x=2, and d is dropped. A key that appears twice in the regional data
        // gives two points at the same x.
        for (i in 0 until bean.ViewData.Price_Nation.size){
            priceNation.add(Entry(i.toFloat(),bean.ViewData.Price_Nation[i].Value.toFloat(),bean.ViewData.Price_Nation[i].Key ))
            for (j in 0 until bean.ViewData.Price_Provice.size){
                if (bean.ViewData.Price_Nation[i].Key == bean.ViewData.Price_Provice[j].Key){
                    pricePro.add(Entry(i.toFloat(),bean.ViewData.Price_Provice[j].Value.toFloat(),bean.ViewData.Price_Provice[j].Key))
                }
            }
        }

        //全国价格
        if (priceNation.size>0){
            // Nationwide line: 2px wide, with the fill drawable set but fill drawing turned off.
            val set =  LineDataSet(priceNation, "全国")
            set.setLineWidth(2f)
            set.setDrawCircles(true)
            set.setCircleRadius(3f)
            set.setCircleColor(Color.parseColor("#2bb8aa"))
            set.setHighlightEnabled(false)
            set.setColor(Color.parseColor("#00965f"))
            set.setFillDrawable(ContextCompat.getDrawable(BaseContextHandler.getApplication(), R.drawable.individual_background_chart_green_fill));
            set.setDrawValues(false)
            set.setDrawFilled(false)
            dataSets.add(set)
        }
        //区域价格
        if (pricePro.size>0){

            // The regional line always carries this fixed label, whatever posName holds.
            val set = LineDataSet(pricePro, "海南省")
                set.setLineWidth(1f)
                set.setDrawCircles(true)
                set.setCircleRadius(2f)
                set.setCircleColor(Color.parseColor("#2bb8aa"))
                set.setHighlightEnabled(false)
                set.setColor(Color.parseColor("#e21500"))
                set.setFillDrawable(ContextCompat.getDrawable(BaseContextHandler.getApplication(), R.drawable.individual_background_chart_red_fill));
                set.setDrawValues(false)
                set.setDrawFilled(false)
                dataSets.add(set)
        }


        // If the nationwide list is empty and the regional list is not, the check passes. But both
        // series come out empty because the loop runs over the nationwide list. dataSets is then
        // empty, so the chart gets null data and shows its no-data text.
        if(bean.ViewData.Price_Provice.size ==0&& bean.ViewData.Price_Nation.size == 0){
            showEmpty()
        }else{
            showContent()
            MainLooperManage.runOnUiThread {
                val data = LineData(dataSets)
                if (dataSets.size == 0) {
                    chart.data = null
                } else {
                    chart.data = data;
                }

                // The series animate along x over 1500 ms at a linear pace, and invalidate then
                // forces a redraw.
                chart.animateX(1500, Easing.Linear)
                chart.invalidate()
            }
        }

    }

    override fun showLoading() {

        MainLooperManage.runOnUiThread {

            progress .showLoading()

        }

    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            // The empty state shows the same message as the chart's no-data text.
            progress.showEmpty(null, "价格数据正在采集中", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress .showContent()
        }

    }

    override fun showError(code: Int, msg: String) {


        MainLooperManage.runOnUiThread {
            // The error text puts the server message before the numeric code. The retry button
            // repeats the request with the same arguments, and the presenter reports the result
            // back here.
            progress.showError(null,
                    msg+" 代码:"+code, "",
                    "重试", View.OnClickListener {
                presenter.getSpecifyViewContent(cropId,lon,lat, appendData)
            })
        }

    }

    /**
     * Data is charted only when at least one series is non-empty. Otherwise the empty state is
     * shown.
     */
    override fun updateNetData(bean: IndividualViewByPriceBean) {
        if (bean.ViewData.Price_Nation.size ==0&&bean.ViewData.Price_Provice.size == 0) {
            showEmpty()
        }else{
            setChartData(bean)
        }

    }

    companion object {
        /**
         * The bundle keys here must match the ones initView reads. A field that is renamed on one
         * side only falls back to the defaults.
         */
        fun newInstance(bean: IndexProAttrEvent): IndividualIndexByPriceFragment {
            val individualIndexByPriceFragment = IndividualIndexByPriceFragment()
            val args = Bundle()
            args.putString("serviceId",bean.serviceId)
            args.putString("cropId",bean.cropId)
            args.putString("cropName",bean.cropName)
            args.putDouble("lon",bean.lon)
            args.putDouble("lat",bean.lat)
            args.putString("posId",bean.posId)
            args.putString("posName",bean.posName)
            args.putString("appendData", bean.appendData)
            individualIndexByPriceFragment.arguments = args
            return individualIndexByPriceFragment
        }
    }
}
