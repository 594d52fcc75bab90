/*
 * Drives a three-row weather screen in a RecyclerView: row 0 shows current conditions, row 1 shows
 * hourly line and bar charts, and row 2 shows a daily chart with per-day cells. Each row's view
 * type equals its position, and its layout comes from the matching index of the layouts array.
 * onBindViewHolder reads every row's data from the ParticularsData returned by getParticularsData
 * and leaves a row unfilled when its section is null. The hourly and daily rows write into child
 * views already in the inflated layouts by index, so those layouts must provide the expected
 * children in a fixed order.
 */
package com.torvadex.agro2.pattern.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.DayForecastData;
import com.torvadex.agro2.pattern.adapter.entity.HourForecastData;
import com.torvadex.agro2.pattern.adapter.entity.ParticularsData;
import com.torvadex.agro2.pattern.adapter.holder.PatternRealTimeDayHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternRealTimeHeadHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternRealTimeHourHolder;
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RealTimeWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Layout ids for the head, hour and day rows, read at indices 0, 1 and 2; with fewer than
     * three entries, onCreateViewHolder throws an index exception.
     */
    private int[] layouts;
    /**
     * These view type constants also serve as row positions, because getItemViewType returns the
     * type equal to the position.
     */
    private int ITEM_HEAD = 0;
    private int ITEM_HOUR = 1;
    private int ITEM_DAY = 2;
    private ParticularsData particularsData;

    /**
     * Fixed row count returned by getItemCount, whatever data is loaded.
     */
    private int ITEM_CONUNT = 3;

    /**
     * Thirty-three icons indexed directly by weather code 0 to 32; codes outside that range use
     * index 0.
     */
    private int[] weatherImages = {
            R.drawable.pattern_image_weather_day_0, R.drawable.pattern_image_weather_day_1
            , R.drawable.pattern_image_weather_day_2, R.drawable.pattern_image_weather_day_3
            , R.drawable.pattern_image_weather_day_4, R.drawable.pattern_image_weather_day_5
            , R.drawable.pattern_image_weather_day_6, R.drawable.pattern_image_weather_day_7
            , R.drawable.pattern_image_weather_day_8, R.drawable.pattern_image_weather_day_9
            , R.drawable.pattern_image_weather_day_10, R.drawable.pattern_image_weather_day_11
            , R.drawable.pattern_image_weather_day_12, R.drawable.pattern_image_weather_day_13
            , R.drawable.pattern_image_weather_day_14, R.drawable.pattern_image_weather_day_15
            , R.drawable.pattern_image_weather_day_16, R.drawable.pattern_image_weather_day_17
            , R.drawable.pattern_image_weather_day_18, R.drawable.pattern_image_weather_day_19
            , R.drawable.pattern_image_weather_day_20, R.drawable.pattern_image_weather_day_21
            , R.drawable.pattern_image_weather_day_22, R.drawable.pattern_image_weather_day_23
            , R.drawable.pattern_image_weather_day_24, R.drawable.pattern_image_weather_day_25
            , R.drawable.pattern_image_weather_day_26, R.drawable.pattern_image_weather_day_27
            , R.drawable.pattern_image_weather_day_28, R.drawable.pattern_image_weather_day_29
            , R.drawable.pattern_image_weather_day_30, R.drawable.pattern_image_weather_day_31
            , R.drawable.pattern_image_weather_day_32};
    /**
     * Place name shown unchanged in the header row.
     */
    private String baseName;

    public RealTimeWeatherAdapter(Context context, String baseName, int[] layouts) {
        this.context = context;
        this.layouts = layouts;
        this.baseName = baseName;
        // Rows bind only what has been set on this instance through getParticularsData.
        particularsData = new ParticularsData();
    }

    /**
     * Returns the same instance that onBindViewHolder reads, so changes to it appear once the
     * affected rows are rebound.
     */
    public ParticularsData getParticularsData() {
        return particularsData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 0, 1 or 2, and getItemViewType never returns
        // one.
        RecyclerView.ViewHolder holder = null;
        if (ITEM_HEAD == viewType) {
            View view = LayoutInflater.from(context).inflate(layouts[0], parent, false);
            holder = new PatternRealTimeHeadHolder(view);
        } else if (ITEM_HOUR == viewType) {
            View view = LayoutInflater.from(context).inflate(layouts[1], parent, false);
            holder = new PatternRealTimeHourHolder(view);
        } else if (ITEM_DAY == viewType) {
            View view = LayoutInflater.from(context).inflate(layouts[2], parent, false);
            holder = new PatternRealTimeDayHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the position and the holder class are checked, so a holder of the wrong class for a
        // row is left untouched.
        if (position == ITEM_HEAD && holder instanceof PatternRealTimeHeadHolder) {
            PatternWeatherBean patternWeatherBean = particularsData.getRealTimeWeatherData();
            if (patternWeatherBean != null) {
                PatternRealTimeHeadHolder patternRealTimeHeadHolder = (PatternRealTimeHeadHolder) holder;

                patternRealTimeHeadHolder.tvAddress.setText(baseName);
                patternRealTimeHeadHolder.tvTime.setText(patternWeatherBean.getForecastTime() + "发布");//更新时间
                patternRealTimeHeadHolder.tvHumidity.setText(patternWeatherBean.getWindDescribe() + "　|　湿度" + patternWeatherBean.getRh());
                patternRealTimeHeadHolder.tvWeather.setText(patternWeatherBean.getSkyWeather());//多云 天气

                // The number is drawn at 35dp and the trailing ℃ at 20dp. For 23 the text is 23℃,
                // of length 3, so indices 0 to 2 get the large span and 2 to 3 the small one.
                SpannableString screenSizeText = new SpannableString(patternWeatherBean.getTemperature() + "℃");

                screenSizeText.setSpan(new AbsoluteSizeSpan(35, true), 0, screenSizeText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                screenSizeText.setSpan(new AbsoluteSizeSpan(20, true), screenSizeText.length() - 1, screenSizeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                patternRealTimeHeadHolder.tvTemperature.setText(screenSizeText);

                // Codes 0 to 32 index weatherImages directly, and anything else shows index 0.
                if (patternWeatherBean.getWeatherImgUrl() >= 0 && patternWeatherBean.getWeatherImgUrl() <= 32) {
                    patternRealTimeHeadHolder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, weatherImages[patternWeatherBean.getWeatherImgUrl()]));
                } else {
                    patternRealTimeHeadHolder.imgWeather.setImageDrawable(ContextCompat.getDrawable(context, weatherImages[0]));
                }

            }
        } else if (position == ITEM_HOUR && holder instanceof PatternRealTimeHourHolder) {
            HourForecastData hourForecastData = this.particularsData.getHourForecastData();
            if (hourForecastData != null) {
                PatternRealTimeHourHolder patternRealTimeHourHolder = (PatternRealTimeHourHolder) holder;
                // The x axis spans 0 to the label count and requests one label fewer than entries.
                // With 24 labels the axis runs from 0 to 24 and 23 labels are requested. The y
                // range comes from the min and max held in HourForecastData.
                patternRealTimeHourHolder.lineChart1.setData(hourForecastData.getDataChart1());
                patternRealTimeHourHolder.lineChart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(hourForecastData.getxLabValuesChart1()));
                patternRealTimeHourHolder.lineChart1.getXAxis().setAxisMaximum(hourForecastData.getxLabValuesChart1().size());
                patternRealTimeHourHolder.lineChart1.getXAxis().setAxisMinimum(0f);
                patternRealTimeHourHolder.lineChart1.getXAxis().setLabelCount(hourForecastData.getxLabValuesChart1().size() - 1);
                patternRealTimeHourHolder.lineChart1.getAxisLeft().setAxisMaximum(hourForecastData.getMaxAxis());
                patternRealTimeHourHolder.lineChart1.getAxisLeft().setAxisMinimum(hourForecastData.getMinAxis());

                // Each value adds a horizontal line labelled with a degree sign, so 20 gives a
                // line at 20 labelled 20°.
                int[] limitValues = hourForecastData.getLimitLineValues();
                if (limitValues != null) {
                    for (int i = 0; i < limitValues.length; i++) {
                        LimitLine ll = new LimitLine(limitValues[i], String.format("%s°", limitValues[i]));
                        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                        ll.setLineColor(Color.parseColor("#f3f3f3"));
                        ll.setTextColor(Color.parseColor("#f3f3f3"));
                        ll.setLineWidth(0.2f);
                        ll.setTextSize(13f);
                        patternRealTimeHourHolder.lineChart1.getAxisLeft().addLimitLine(ll);
                    }
                }
                // Makes the chart recompute after its data and axes were replaced.
                patternRealTimeHourHolder.lineChart1.notifyDataSetChanged();

                patternRealTimeHourHolder.barChart2.setData(hourForecastData.getDataChart2());
                patternRealTimeHourHolder.barChart2.getXAxis().setValueFormatter(new IndexAxisValueFormatter(hourForecastData.getxLabValuesChart2()));
                patternRealTimeHourHolder.barChart2.getXAxis().setLabelCount(hourForecastData.getxLabValuesChart2().size() - 1);
                patternRealTimeHourHolder.barChart2.getXAxis().setAxisMaximum(hourForecastData.getxLabValuesChart2().size());
                // The bar chart's y axis is fixed at 0 to 50 instead of following the data.
                patternRealTimeHourHolder.barChart2.getAxisLeft().setAxisMaximum(50f);
                patternRealTimeHourHolder.barChart2.getAxisLeft().setAxisMinimum(0f);
                windSetValue(patternRealTimeHourHolder.layWind, hourForecastData.getWindsValue());
                patternRealTimeHourHolder.barChart2.notifyDataSetChanged();
                // Clearing first keeps the spacer count at 24 when a recycled holder is bound
                // again; without it, each bind would add 24 more views.
                patternRealTimeHourHolder.layView.removeAllViews();
                hourAddNullView(patternRealTimeHourHolder.layView, 24);
            }
        } else if (position == ITEM_DAY && holder instanceof PatternRealTimeDayHolder) {
            DayForecastData dayForecastData = this.particularsData.getDayForecastData();
            if (dayForecastData != null) {
                PatternRealTimeDayHolder patternRealTimeDayHolder = (PatternRealTimeDayHolder) holder;
                // Redraws the daily chart with its new data.
                patternRealTimeDayHolder.lineChart3.setData(dayForecastData.getDataChart3());
                patternRealTimeDayHolder.lineChart3.invalidate();

                List<PatternWeatherBean> dataList = dayForecastData.getRealTimeWeatherResults();
                // A null or empty list hides both info layouts with INVISIBLE, which keeps their
                // space in the row.
                if (dataList != null && dataList.size() != 0) {
                    patternRealTimeDayHolder.layInfo.setVisibility(View.VISIBLE);
                    patternRealTimeDayHolder.layInfo2.setVisibility(View.VISIBLE);

                    for (int i = 0; i < dataList.size(); i++) {
                        // Beans are matched to layInfo children by index. When there are more
                        // beans than children, getChildAt returns null and the extra beans are
                        // skipped.
                        LinearLayout linearLayout = (LinearLayout) patternRealTimeDayHolder.layInfo.getChildAt(i);
                        if (linearLayout != null) {
                            PatternWeatherBean bean = dataList.get(i);

                            // Each day cell must hold, in order: the day label, the sky text, the
                            // icon, the wind direction and the wind speed. Any other order breaks
                            // these casts.
                            TextView textView1 = (TextView) linearLayout.getChildAt(0);
                            TextView textView2 = (TextView) linearLayout.getChildAt(1);
                            TextView textView3 = (TextView) linearLayout.getChildAt(3);
                            TextView textView4 = (TextView) linearLayout.getChildAt(4);
                            ImageView imageView1 = (ImageView) linearLayout.getChildAt(2);

                            // The forecast day and today are both parsed from month-and-day text
                            // with no year, so both land in the same default year. A forecast for
                            // today gives p of 0 and is labelled today. The following day gives p1
                            // of 1 and is labelled tomorrow. Any other day is shown as MM/dd.
                            DateTimeFormatter formatter = DateTimeFormat.forPattern("MM月dd日");
                            DateTime dt1 = DateTime.parse(bean.getForecastTime(), formatter);
                            DateTime dt2 = DateTime.parse(new DateTime().toString("MM月dd日"), formatter);
                            Period p = new Period(dt1, dt2, PeriodType.days());
                            if (p.getDays() == 0) {
                                // The pattern has no Joda field letters, so toString outputs the
                                // text as is.
                                textView1.setText(dt1.toString("今天"));
                            } else {
                                Period p1 = new Period(DateTime.parse(new DateTime().toString("MM月dd日"), formatter), dt1, PeriodType.days());
                                if (p1.getDays() == 1) {
                                    textView1.setText(dt1.toString("明天"));
                                } else {
                                    textView1.setText(dt1.toString("MM/dd"));
                                }
                            }

                            textView2.setText(bean.getSkyWeather());
                            textView3.setText(bean.getWindDirectionString());
                            textView4.setText(bean.getWindSpeed());

                            if (bean.getWeatherImgUrl() >= 0 && bean.getWeatherImgUrl() <= 32) {
                                imageView1.setImageDrawable(ContextCompat.getDrawable(context, weatherImages[bean.getWeatherImgUrl()]));
                            } else {
                                imageView1.setImageDrawable(ContextCompat.getDrawable(context, weatherImages[0]));
                            }

                        }
                    }
                } else {
                    patternRealTimeDayHolder.layInfo.setVisibility(View.INVISIBLE);
                    patternRealTimeDayHolder.layInfo2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Writes each string, in white, into the first child TextView of the layout child at the same
     * index; strings beyond the number of children are skipped.
     */
    private void windSetValue(LinearLayout layout, List<String> ls) {
        int size = ls.size();
        for (int i = 0; i < size; i++) {
            LinearLayout linear = (LinearLayout) layout.getChildAt(i);
            if (linear != null) {
                TextView text = (TextView) linear.getChildAt(0);
                text.setTextColor(Color.WHITE);
                text.setText(ls.get(i));
            }
        }
    }

    /**
     * Appends size blank views, each 130 by 1; LinearLayout.LayoutParams takes pixels, so their
     * physical width depends on screen density.
     */
    private void hourAddNullView(LinearLayout linearLayout, int size) {
        for (int i = 0; i < size; i++) {
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(130, 1));//设定宽高
            linearLayout.addView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions beyond 2 fall back to the head type, though getItemCount keeps positions
        // within 0 to 2.
        if (position == 0) {
            return ITEM_HEAD;
        } else if (position == 1) {
            return ITEM_HOUR;
        } else if (position == 2) {
            return ITEM_DAY;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return ITEM_CONUNT;
    }
}
