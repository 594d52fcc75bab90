/*
 * Fetches weather data through the pattern model and turns each reply into chart data or a header
 * update for the real-time weather view. Every public fetch passes the model a callback: on
 * success the reply goes to one of three handlers, and on failure the error code and message are
 * shown as a toast. The 24-hour handler fills a single HourForecastData in two passes, first with
 * the temperature line chart and then with the rain bar chart. Chart points carry icons drawn into
 * fresh bitmaps, which are decoded from app resources through BaseContextHandler.
 */
package com.torvadex.agro2.pattern.presenter.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.entity.DayForecastData
import com.torvadex.agro2.pattern.adapter.entity.HourForecastData
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IRealTimeWeatherPresenter
import com.torvadex.agro2.pattern.view.IRealTimeWeatherView
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexDensity
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

import java.text.DecimalFormat

class RealTimeWeatherPresenterImpl(private val view: IRealTimeWeatherView) : IRealTimeWeatherPresenter {

    private var dataChart1: LineData? = null
    /**
     * The presenter builds its own model instance, so every request this presenter makes goes
     * through PatternModelImpl.
     */
    val model: IPatternModel = PatternModelImpl()

    /**
     * Weather icons indexed by weather code, 33 entries for codes 0 to 32;
     * getRealTimeWeatherDrawable falls back to entry 0 for any code outside that range.
     */
    private val weatherImages = intArrayOf(
        R.drawable.pattern_image_weather_day_0,
        R.drawable.pattern_image_weather_day_1,
        R.drawable.pattern_image_weather_day_2,
        R.drawable.pattern_image_weather_day_3,
        R.drawable.pattern_image_weather_day_4,
        R.drawable.pattern_image_weather_day_5,
        R.drawable.pattern_image_weather_day_6,
        R.drawable.pattern_image_weather_day_7,
        R.drawable.pattern_image_weather_day_8,
        R.drawable.pattern_image_weather_day_9,
        R.drawable.pattern_image_weather_day_10,
        R.drawable.pattern_image_weather_day_11,
        R.drawable.pattern_image_weather_day_12,
        R.drawable.pattern_image_weather_day_13,
        R.drawable.pattern_image_weather_day_14,
        R.drawable.pattern_image_weather_day_15,
        R.drawable.pattern_image_weather_day_16,
        R.drawable.pattern_image_weather_day_17,
        R.drawable.pattern_image_weather_day_18,
        R.drawable.pattern_image_weather_day_19,
        R.drawable.pattern_image_weather_day_20,
        R.drawable.pattern_image_weather_day_21,
        R.drawable.pattern_image_weather_day_22,
        R.drawable.pattern_image_weather_day_23,
        R.drawable.pattern_image_weather_day_24,
        R.drawable.pattern_image_weather_day_25,
        R.drawable.pattern_image_weather_day_26,
        R.drawable.pattern_image_weather_day_27,
        R.drawable.pattern_image_weather_day_28,
        R.drawable.pattern_image_weather_day_29,
        R.drawable.pattern_image_weather_day_30,
        R.drawable.pattern_image_weather_day_31,
        R.drawable.pattern_image_weather_day_32
    )

    /**
     * A null success response is dropped silently, so the header keeps whatever it showed before.
     */
    override fun getRealTimeWeather() {
        model.getRealTimeWeather(object : OnDataListener<PatternWeatherBean> {
            override fun success(response: PatternWeatherBean?) {
                response?.also {
                    handleRealTimeWeather(it)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun getRealTimeWeatherByPosition(posId: String) {
        model.getRealTimeWeatherByPosition(posId, object : OnDataListener<PatternWeatherBean> {
            override fun success(response: PatternWeatherBean?) {
                response?.also {
                    handleRealTimeWeather(it)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    /**
     * Unlike the real-time calls, a null list is passed straight on; the chart builders then
     * produce empty chart data rather than skipping the view update.
     */
    override fun getFuture24Hour() {
        model.getFuture24Hour(object : OnDataListener<List<PatternWeatherBean>> {
            override fun success(response: List<PatternWeatherBean>?) {
                handleFuture24Hour(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun getFuture24HourByPosition(posId: String) {
        model.getFuture24HourByPosition(posId, object : OnDataListener<List<PatternWeatherBean>> {
            override fun success(response: List<PatternWeatherBean>?) {
                handleFuture24Hour(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }
        })
    }

    override fun getFuture10Day() {
        model.getFuture10Day(object : OnDataListener<List<PatternWeatherBean>> {
            override fun success(response: List<PatternWeatherBean>?) {
                handleFutuer10Day(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }

        })
    }

    override fun getFuture10DayByPosition(posId: String) {
        model.getFuture10DayByPosition(posId, object : OnDataListener<List<PatternWeatherBean>> {
            override fun success(response: List<PatternWeatherBean>?) {
                handleFutuer10Day(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showToast("错误代码：$errCode\n描述：$msg")
            }

        })
    }

    private var limitLineValues: IntArray? = null

    /**
     * 实时天气处理过程
     */
    fun handleRealTimeWeather(getRealTimeWeatherResult: PatternWeatherBean) {
        view.updateHeadView(getRealTimeWeatherResult)
    }

    fun handleFuture24Hour(list: List<PatternWeatherBean>?) {
        //小时预报温度
        //图表
        val dataChart2 = getBarDataChart2(list, getLineDataChart1(list, HourForecastData()))
        // The same HourForecastData object carries both charts: getLineDataChart1 fills it first
        // and getBarDataChart2 adds the bar fields, so one view call delivers both.
        view.updateHour(dataChart2)
    }

    /**
     * The raw list is stored on the DayForecastData as well as turned into the two temperature
     * lines.
     */
    fun handleFutuer10Day(list: List<PatternWeatherBean>?) {
        //未来10天预报数量
        val dataChart3 = getLineDataChart3(list, DayForecastData())
        view.updateDay(dataChart3)
    }


    /**
     * 设置第一个图表的数据
     */
    private fun getLineDataChart1(
        list: List<PatternWeatherBean>?,
        hourForecastData: HourForecastData
    ): HourForecastData {
        //1.要显示的X坐标的值，有时间，第一个是为了占位
        val xValues = ArrayList<String>()
        // Entry x values start at 1, so this empty label at index 0 lines each later label up with
        // its entry: label i belongs to the hour at list index i - 1.
        xValues.add("")
        //2.要显示的Y坐标的值
        val entries = ArrayList<Entry>()
        val sets = ArrayList<ILineDataSet>()

        // The extremes start at 0 and 100 rather than at the first value, so the computed top of
        // the axis is never below 3 and the bottom never above 97.
        var maxTem = 0F
        var minTem = 100F
        if (list != null && list.isNotEmpty()) {
            for (i in 1..list.size) {
                val bean = list[i - 1]
                //X坐标值
                xValues.add(bean.ForecastTime)
                //Y坐标值
                val tem = java.lang.Float.valueOf(bean.Temperature)

                if (maxTem < tem)
                    maxTem = tem
                if (minTem > tem)
                    minTem = tem

                // WeatherImgUrl is used as a numeric weather code here and turned into the icon
                // drawn above the point.
                val entry = Entry(i.toFloat(), tem, getRealTimeWeatherDrawable(bean.WeatherImgUrl))
                entries.add(entry)
            }

            // The axis is padded by 3 degrees each way and truncated toward zero, e.g.
            // temperatures 18 to 25 give max 28, min 15 and mid (28 + 15) / 2 = 21, so the limit
            // lines are 27, 21 and 15; a minimum of -2.5 gives -5.5, which truncates to -5.
            var max = (maxTem + 3f).toInt()
            var min = (minTem - 3f).toInt()
            var mid = (max + min) / 2
            hourForecastData.setMaxAxis(max)
            hourForecastData.setMinAxis(min)
            hourForecastData.setLimitLineValues(intArrayOf(max - 1, mid, min))
        }
        // Labels are set even for an empty list, in which case only the placeholder is present;
        // the axis bounds and limit lines are left unset in that case.
        hourForecastData.setxLabValuesChart1(xValues)
        //设置值和样式
        if (entries.size > 0) {
            val dataSet = LineDataSet(entries, "")// add entries to dataSet
            dataSet.circleColor = Color.parseColor("#ffffff")   //转折点颜色
            dataSet.color = Color.parseColor("#ffffff")         //折线颜色
            dataSet.isHighlightEnabled = false
            dataSet.valueTextSize = 10f
            dataSet.valueTextColor = Color.WHITE
            // Icons are offset 15 units upward so that the weather image sits above the point and
            // its value label.
            dataSet.setDrawIcons(true)
            dataSet.iconsOffset = MPPointF(0F, -15f)
            dataSet.setDrawCircleHole(false)
            dataSet.valueFormatter = MyValueFormatter("", "℃")
            dataSet.valueTypeface = Typeface.SANS_SERIF
            sets.add(dataSet)
        }
        // With no entries the LineData has no data sets, so the view still receives a valid but
        // empty chart.
        hourForecastData.setDataChart1(LineData(sets))

        return hourForecastData
    }


    private fun getBarDataChart2(
        list: List<PatternWeatherBean>?,
        hourForecastData: HourForecastData
    ): HourForecastData {
        //1.要显示的X坐标的值，有时间，第一个是为了占位
        val xValues = ArrayList<String>()
        // Same placeholder as chart 1: bars also start at x = 1, so label i matches the bar for
        // list index i - 1.
        xValues.add("")
        //2.要显示的Y坐标的值
        val entries = ArrayList<BarEntry>()
        val entries2 = ArrayList<BarEntry>()
        val windsValue = arrayListOf<String>()
        val sets = ArrayList<IBarDataSet>()
        // The rain maximum starts at 0, so the y-axis top is at least 0 even when the list is
        // empty.
        var maxRain: Float = 0f
        if (list != null && list.isNotEmpty()) {
            var minRain = 100f
            for (i in 1..list.size) {
                val bean = list[i - 1]
                //X坐标值
                xValues.add(bean.ForecastTime)
                //Y坐标值
                val tem = bean.Rain.toFloat()

                if (maxRain < tem)
                    maxRain = tem

                if (minRain > tem)
                    minRain = tem

                // Every hour gets a fixed 50-unit bar as a backdrop behind the real rain bar at
                // the same x position.
                val entry = BarEntry(i.toFloat(), 50f)
                entries.add(entry)

                val entry2 = BarEntry(i.toFloat(), tem)
                entries2.add(entry2)
                // One wind label per hour, direction and speed on two lines; unlike the x labels
                // this list has no placeholder, so its index 0 is the first hour.
                windsValue.add(bean.WindDirectionString + "\n" + bean.WindSpeed)
            }
        }
        hourForecastData.setWindsValue(windsValue)
        hourForecastData.setxLabValuesChart2(xValues)
        // The rain maximum is truncated, e.g. 2.7 becomes an axis top of 2, while the bottom is
        // always 0.
        hourForecastData.setMaxAxisChart2(maxRain.toInt())
        hourForecastData.setMinAxisChart2(0)

        //设置值和样式
        if (entries.size > 0) {
            // The backdrop set is added first so that it is drawn beneath the rain set, and its
            // values are hidden.
            val dataSet2 = BarDataSet(entries, "")
            dataSet2.isHighlightEnabled = false
            dataSet2.color = Color.parseColor("#598DC9")//条形的颜色
            dataSet2.valueTextSize = 8f
            dataSet2.valueTextColor = Color.WHITE
            dataSet2.barBorderWidth = 0f
            dataSet2.barBorderColor = Color.parseColor("#2E70BC")
            dataSet2.setDrawValues(false)
            sets.add(dataSet2)
        }

        //设置值和样式
        if (entries2.size > 0) {
            // The rain set shows its values in white 10-point text on white bars.
            val dataSet2 = BarDataSet(entries2, "")
            dataSet2.isHighlightEnabled = false
            dataSet2.color = Color.parseColor("#ffffff")//条形的颜色
            dataSet2.valueTextSize = 10f
            dataSet2.valueTextColor = Color.WHITE
            dataSet2.barBorderWidth = 0f
            dataSet2.setDrawValues(true)
            dataSet2.barBorderColor = Color.parseColor("#2E70BC")
            sets.add(dataSet2)
        }

        hourForecastData.setDataChart2(BarData(sets))
        return hourForecastData
    }

    private fun getLineDataChart3(
        list: List<PatternWeatherBean>?,
        dayForecastData: DayForecastData
    ): DayForecastData {

        // The raw list is stored before the null check, so a null list is stored as null.
        dayForecastData.setRealTimeWeatherResults(list)
        //2.要显示的Y坐标的值

        val entries1 = ArrayList<Entry>()//最高
        val entries2 = ArrayList<Entry>()//最低

        val sets = ArrayList<ILineDataSet>()
        if (list != null && list.isNotEmpty()) {
            // Unlike the hourly charts, daily points start at x = 0 with no placeholder label.
            for (i in 0 until list.size) {
                val bean = list.get(i)
                //Y坐标值
                val tem1 = bean.MaxTemp.toFloat()
                val tem2 = bean.MinTemp.toFloat()

                // Each point's temperature text is baked into its icon; Float.toString always
                // prints a decimal, e.g. 25 shows as "25.0".
                val entry = Entry(i.toFloat(), tem1, getDrawable(tem1.toString(), true))
                entries1.add(entry)

                val entry2 = Entry(i.toFloat(), tem2, getDrawable(tem2.toString(), false))
                entries2.add(entry2)
            }
        }

        //设置值和样式
        if (entries1.size > 0) {
            val dataSet = LineDataSet(entries1, "")// add entries to dataSet
            dataSet.circleColor = Color.parseColor("#D07C66")//转折点颜色
            dataSet.color = Color.parseColor("#D07C66")//折线颜色
            dataSet.isHighlightEnabled = false
            dataSet.valueTypeface = Typeface.SERIF
            dataSet.setDrawCircleHole(false)
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.valueFormatter = MyValueFormatter("", "℃")//自定义文体显示
            //去掉文提显示
            dataSet.setDrawValues(false)
            dataSet.setDrawIcons(true)
            dataSet.setDrawCircles(true)
            // The maximum line's icons sit 12 units above the point, while the minimum line's
            // icons sit 18 units below it, so the two labels do not overlap.
            dataSet.iconsOffset = MPPointF(0F, -12f)
            sets.add(dataSet)
        }

        //设置值和样式
        if (entries2.size > 0) {
            val dataSet2 = LineDataSet(entries2, "b")
            dataSet2.circleColor = Color.parseColor("#23A2E7")//转折点颜色
            dataSet2.color = Color.parseColor("#23A2E7")//折线颜色
            dataSet2.isHighlightEnabled = false
            dataSet2.valueTypeface = Typeface.SERIF
            dataSet2.setDrawCircleHole(false)
            dataSet2.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet2.valueFormatter = MyValueFormatter("", "℃")//自定义文体显示
            //去掉文提显示
            dataSet2.setDrawValues(false)
            dataSet2.setDrawIcons(true)
            dataSet2.iconsOffset = MPPointF(0F, 18f)
            sets.add(dataSet2)
        }
        dayForecastData.setDataChart3(LineData(sets))
        return dayForecastData
    }

    /**
     * 设置文字方法（未来10天天气预报温度）
     */
    private fun getDrawable(str: String, isTop: Boolean): Drawable {
        // Each call decodes the resource and allocates a new full-size bitmap, so every daily
        // point costs two bitmaps.
        var resId = if (isTop) R.drawable.pattern_image_real_time_max_tem else R.drawable.pattern_image_real_time_min_tem
        val photo =
            BitmapFactory.decodeResource(BaseContextHandler.getApplication().resources, resId)//设置文字之前的背景
        val bitMapWidth = photo.width
        val bitMapHeight = photo.height
        val bitMap = Bitmap.createBitmap(bitMapWidth, bitMapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitMap)

        // draw your Bitmap
        val painter = Paint()
        painter.isDither = true
        painter.isFilterBitmap = true
        // The whole source image is scaled into a 60 by 80 pixel box centred on a canvas of the
        // source's own size, e.g. a 100 by 120 source gives the box (20, 20, 80, 100).
        var sfoldRect = Rect(0, 0, bitMapWidth, bitMapHeight)
        var sWidth = 60
        var sHeight = 80
        var sLeft = bitMapWidth / 2 - sWidth / 2
        var sTop = bitMapHeight / 2 - sHeight / 2
        val dfoldRect = Rect(sLeft, sTop, sLeft + sWidth, sTop + sHeight)

        canvas.drawBitmap(photo, sfoldRect, dfoldRect, painter)
        // The bold typeface from myTextPaint is kept, but its size and colour are replaced with 28
        // and white.
        val paint = myTextPaint()
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 28f //文字大小
        paint.color = Color.WHITE
        if (str.isNotEmpty()) {
            // The text is centred horizontally in the box; its baseline is halfway down the box
            // for the maximum and two thirds down for the minimum, e.g. sTop + 40 or sTop + 53.3
            // with the 80-pixel height.
            canvas.drawText(
                str,
                (sLeft+sWidth/2).toFloat(),
                (sTop+sHeight/(if (isTop) 2.0 else 1.5)).toFloat(),
                paint
            )
        }
        canvas.save()
        canvas.restore()
        return BitmapDrawable(BaseContextHandler.getApplication().resources, bitMap)
    }

    /**
     * Formats chart values as whole numbers with a suffix; the prefix is stored but not used in
     * formatting.
     */
    inner class MyValueFormatter(val prefix: String, private val suffix: String) : ValueFormatter() {

        /**
         * The pattern rounds to an integer using DecimalFormat's default half-even mode and groups
         * thousands, e.g. 21.5 gives "22", 22.5 gives "22" and 1234.6 gives "1,235" in the default
         * locale.
         */
        private val mFormat: DecimalFormat = DecimalFormat("###,###,###,##0")

        override fun getFormattedValue(value: Float): String {
            return mFormat.format(value.toDouble()) + suffix
        }

        /**
         * X-axis labels never get the suffix, and y-axis labels get it only for positive values,
         * so 0 and negative temperatures print bare.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return if (axis is XAxis) {
                mFormat.format(value.toDouble())
            } else if (value > 0) {
                mFormat.format(value.toDouble()) + suffix
            } else {
                mFormat.format(value.toDouble())
            }
        }
    }


    /**
     * The code is treated as an index into weatherImages, and any value outside 0 to 32 shows
     * image 0.
     */
    private fun getRealTimeWeatherDrawable(position: Int): Drawable {
        val defaultImage = weatherImages[0]
        val image = if (position in 0..32) weatherImages[position] else defaultImage
        val photo =
            BitmapFactory.decodeResource(BaseContextHandler.getApplication().resources, image)//设置文字之前的背景
        val bitMapWidth = photo.width
        val bitMapHeight = photo.height
        val bitMap = Bitmap.createBitmap(bitMapWidth, bitMapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitMap)

        // draw your Bitmap
        val painter = Paint()
        painter.isDither = true
        painter.isFilterBitmap = true
        var sfoldRect = Rect(0, 0, bitMapWidth, bitMapHeight)

        // The icon is drawn into a 40 dp square centred on a canvas the size of the source image;
        // if the source is smaller than 40 dp, sLeft and sTop go negative and the parts outside
        // the canvas are clipped.
        var sWidth = TorvadexDensity.dip2px(BaseContextHandler.getApplication().applicationContext, 40f)
        var sHeight = TorvadexDensity.dip2px(BaseContextHandler.getApplication().applicationContext, 40f)
        var sLeft = bitMapWidth / 2 - sWidth / 2
        var sTop = bitMapHeight / 2 - sHeight / 2
        var dfoldRect = Rect(sLeft, sTop, sLeft + sWidth, sTop + sHeight)
        canvas.drawBitmap(photo, sfoldRect, dfoldRect, painter)
        canvas.save()
        canvas.restore()
        return BitmapDrawable(BaseContextHandler.getApplication().resources, bitMap)
    }

    /**
     * Builds a bold, anti-aliased, kerned text paint at size 24 in an opaque brown; getDrawable
     * overrides its size and colour before use.
     */
    fun myTextPaint(): TextPaint {
        val mPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG)
        mPaint.textSize = 24f
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.color = Color.argb(0xff, 0x5e, 0x26, 0x12)
        return mPaint
    }

}
