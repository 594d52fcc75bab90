/*
 * Binds four kinds of rows for a scene view of a batch: a current-conditions card, a bar chart
 * comparing years, and two cumulative line charts. onCreateDefViewHolder maps view types 0 to 3 to
 * holder classes. convert reads the same type from the item, casts its data and data1 payloads,
 * and fills that holder. Numeric readings pass through two helpers: getString trims decimal text
 * for display, and getValueLegitimate turns the -99 no-data marker into 0 for charts. The status
 * arrays and the four-color list are shared lookup tables, indexed by weather status code and by
 * series position.
 */
package com.torvadex.agr.batch.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.entity.SceneItemEntity;
import com.torvadex.agr.batch.adapter.holder.BatchSceneItemEvaluateHolder;
import com.torvadex.agr.batch.adapter.holder.BatchSceneItemRainHolder;
import com.torvadex.agr.batch.adapter.holder.BatchSceneItemSceneHolder;
import com.torvadex.agr.batch.adapter.holder.BatchSceneItemTemHolder;
import com.torvadex.agr.batch.model.back.BatchSceneBean;
import com.torvadex.agro2.tool.tool.TorvadexLog;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class BatchSceneItemAdapter extends BaseMultiItemQuickAdapter<SceneItemEntity, BaseViewHolder> {

    /**
     * Drawables for weather status codes 0 to 9. The index is the status value itself, and each
     * position lines up with the same position in statusNameArray.
     */
    private int[] statusArray = {R.drawable.image_batch_air_status_0, R.drawable.image_batch_air_status_1, R.drawable.image_batch_air_status_2, R.drawable.image_batch_air_status_3, R.drawable.image_batch_air_status_4, R.drawable.image_batch_air_status_5, R.drawable.image_batch_air_status_6, R.drawable.image_batch_air_status_7, R.drawable.image_batch_air_status_8, R.drawable.image_batch_air_status_9};
    /**
     * Display names for the same ten status codes, in the same order as statusArray.
     */
    private String[] statusNameArray = {"晴", "多云", "阴", "阵雨", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨"};
    /**
     * ARGB colors picked by series index i in all three charts. A row's data list can therefore
     * hold at most four series, and index 0 is always the current-year series.
     */
    private List<Integer> places = Arrays.asList(0xFFD97A80, 0xFF5BB0F0, 0xFFFFB880, 0xFFB6A2DF);

    public BatchSceneItemAdapter(List<SceneItemEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 3 each get their own layout and holder class. Any other type falls back
        // to the base adapter's default holder.
        switch (viewType) {
            case 0:
                return new BatchSceneItemSceneHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_scene_item_scene, parent, false));
            case 1:
                return new BatchSceneItemEvaluateHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_scene_item_evaluate, parent, false));
            case 2:
                return new BatchSceneItemTemHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_scene_item_tem, parent, false));
            case 3:
                return new BatchSceneItemRainHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_scene_item_rain, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneItemEntity item) {
        // Switches on the item's type, which must match the view type its holder was created for.
        // The instanceof checks below skip binding when the holder came from the default fallback.
        switch (item.getItemType()) {
            case 0:
                if (holder instanceof BatchSceneItemSceneHolder) {
                    // For type 0 the data payload must be a CurEnvInfo. A -99 in any reading means
                    // no value, and that field shows " -- " instead of a number.
                    BatchSceneBean.CurEnvInfo curEnvInfo = (BatchSceneBean.CurEnvInfo) item.getData();
                    // Only statuses 0 to 9 index the arrays. Any other status shows the status-0
                    // drawable and leaves the name text as it was.
                    if (curEnvInfo.getStatus() >= 0 && curEnvInfo.getStatus() <= 9) {
                        ((BatchSceneItemSceneHolder) holder).batch_cur_status.setImageDrawable(ContextCompat.getDrawable(mContext, statusArray[curEnvInfo.getStatus()]));
                        ((BatchSceneItemSceneHolder) holder).batch_cur_status_name.setText(statusNameArray[curEnvInfo.getStatus()]);
                    } else {
                        ((BatchSceneItemSceneHolder) holder).batch_cur_status.setImageDrawable(ContextCompat.getDrawable(mContext, statusArray[0]));
                    }
                    if (curEnvInfo.getTemp() == -99d) {
                        ((BatchSceneItemSceneHolder) holder).batch_air_tem.setText(" -- ");
                    } else {
                        // Rounds to one decimal with HALF_DOWN, so 12.35 becomes 12.3 and 12.36
                        // becomes 12.4. getString then trims a trailing .0, so 25.0 displays as
                        // "25 ℃".
                        String tem = getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getTemp()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " ℃";
                        SpannableString spannableString = new SpannableString(tem);
                        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);//dp
                        // The 20dp span covers everything except the last character. For "23.5 ℃"
                        // the number and the space are large, and only the ℃ sign falls under the
                        // 12dp span below.
                        spannableString.setSpan(span, 0, spannableString.length() - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);//dp
                        spannableString.setSpan(span1, spannableString.length() - 1, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((BatchSceneItemSceneHolder) holder).batch_air_tem.setText(spannableString);
                    }
                    ((BatchSceneItemSceneHolder) holder).batch_air_hum.setText(curEnvInfo.getHumi() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getHumi()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " ％");
                    ((BatchSceneItemSceneHolder) holder).batch_soil_tem.setText(curEnvInfo.getTempSoil() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getTempSoil()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + "℃");
                    ((BatchSceneItemSceneHolder) holder).batch_soil_hum.setText(curEnvInfo.getHumiSoil() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getHumiSoil()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " ％");
                    ((BatchSceneItemSceneHolder) holder).batch_cur_rain.setText(curEnvInfo.getRain_1H() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getRain_1H()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " mm/h");
                    ((BatchSceneItemSceneHolder) holder).batch_cur_wind.setText(curEnvInfo.getWind_Max() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getWind_Max()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " m/s");
                    ((BatchSceneItemSceneHolder) holder).batch_cur_ill.setText(curEnvInfo.getIllumination() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getIllumination()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " lx");
                    ((BatchSceneItemSceneHolder) holder).batch_cur_co2.setText(curEnvInfo.getCo2() == -99d ? " -- " : getString(String.valueOf(BigDecimal.valueOf(curEnvInfo.getCo2()).setScale(1, BigDecimal.ROUND_HALF_DOWN))) + " ppm");
                }
                break;
            case 1:
                if (holder instanceof BatchSceneItemEvaluateHolder) {
                    // For type 1 the data payload is the date range and data1 is a list of
                    // CountInfo. There is one CountInfo per year, with the current year first.
                    BatchSceneBean.CountDate countDate = (BatchSceneBean.CountDate) item.getData();
                    List<BatchSceneBean.CountInfo> datas = (List<BatchSceneBean.CountInfo>) item.getData1();
                    ((BatchSceneItemEvaluateHolder) holder).batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())).toString("MM月dd日") + "--" + new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getEndTime())).toString("MM月dd日"));
                    ArrayList<IBarDataSet> sets = new ArrayList<>();
                    // Each year becomes one bar set with three bars at x = 1+i, 6+i and 11+i. Up
                    // to four years therefore sit side by side in three clusters (1–4, 6–9,
                    // 11–14), with an empty slot between clusters. Each entry keeps the raw value
                    // as its data, while the plotted height has -99 replaced by 0.
                    for (int i = 0; i < datas.size(); i++) {
                        ArrayList<BarEntry> entries = new ArrayList<>();
                        entries.add(new BarEntry(1 + i, getValueLegitimate(datas.get(i).getTem()), datas.get(i).getTem()));
                        entries.add(new BarEntry(6 + i, getValueLegitimate(datas.get(i).getRain()), datas.get(i).getRain()));
                        entries.add(new BarEntry(11 + i, getValueLegitimate(datas.get(i).getDay()), datas.get(i).getDay()));
                        // The first series gets the fixed current-year label. Each later series is
                        // labelled with its year followed by the year suffix.
                        BarDataSet set = new BarDataSet(entries, i == 0 ? "当前年度" : datas.get(i).getYear() + "年");
                        set.setColor(places.get(i));
                        set.setValueTextColor(places.get(i));
                        sets.add(set);
                    }
                    BarData mBarData = new BarData(sets);
                    mBarData.setValueTextSize(8f);
                    // Bar labels print as whole numbers, so 12.6 shows as 13.
                    mBarData.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format("%.0f", value);
                        }
                    });
                    ((BatchSceneItemEvaluateHolder) holder).batch_content_chart.setData(mBarData);
                    ((BatchSceneItemEvaluateHolder) holder).batch_content_chart.animateX(1500, Easing.Linear);
                    ((BatchSceneItemEvaluateHolder) holder).batch_content_chart.invalidate();
                }
                break;
            case 2:
                if (holder instanceof BatchSceneItemTemHolder) {
                    BatchSceneBean.CountDate countDate = (BatchSceneBean.CountDate) item.getData();
                    // For type 2, data1 must be an ArrayList of EnvInfo, one per year. Each
                    // EnvInfo holds key/value points in day order.
                    ArrayList<BatchSceneBean.EnvInfo> datas = (ArrayList<BatchSceneBean.EnvInfo>) item.getData1();
                    ((BatchSceneItemTemHolder) holder).batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())).toString("MM月dd日") + "--" + new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getEndTime())).toString("MM月dd日"));
                    Period period = Period.ZERO;
                    // Counts the whole days between start and end, and this count becomes the
                    // x-axis maximum so the axis ends on the end date. For example, June 1 to June
                    // 10 gives 9.
                    int days = new Period(new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())), new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getEndTime())), PeriodType.days()).getDays();
                    ArrayList<ILineDataSet> sets = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        // Builds a running total: entry j is entry j-1 plus value j, with the
                        // point's key stored as the entry's data. Values 2, -99, 3 give y = 2, 2,
                        // 5. Adding at index j is an append, because the list already holds
                        // exactly j entries.
                        for (int j = 0; j < datas.get(i).getDatas().size(); j++) {
                            if (j == 0) {
                                entries.add(j, new Entry(
                                        j,
                                        getValueLegitimate(datas.get(i).getDatas().get(j).getValue()),
                                        datas.get(i).getDatas().get(j).getKey()
                                ));
                            } else {
                                entries.add(j, new Entry(
                                        j,
                                        entries.get(j - 1).getY() + getValueLegitimate(datas.get(i).getDatas().get(j).getValue()),
                                        datas.get(i).getDatas().get(j).getKey()
                                ));
                            }
                        }
                        // Uses the same labelling and color-by-index rule as the bar chart.
                        // Circles, value labels and highlighting are turned off, so only the line
                        // is drawn.
                        LineDataSet dataSet = new LineDataSet(entries, i == 0 ? "当前年度" : datas.get(i).getYear() + "年");
                        dataSet.setLineWidth(2f);
                        dataSet.setDrawCircles(false);
                        dataSet.setColor(places.get(i));
                        dataSet.setHighlightEnabled(false);
                        dataSet.setDrawValues(false);
                        sets.add(dataSet);
                    }
                    LineData data = new LineData(sets);
                    ((BatchSceneItemTemHolder) holder).batch_content_chart.getXAxis().setAxisMaximum(days);
                    ((BatchSceneItemTemHolder) holder).batch_content_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // An x value is a day offset from the start date, truncated to an int.
                            // With a June 1 start, x = 3 prints as 06.04.
                            return new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())).plusDays((int) value).toString("MM.dd");
                        }
                    });
                    ((BatchSceneItemTemHolder) holder).batch_content_chart.setData(data);
                    ((BatchSceneItemTemHolder) holder).batch_content_chart.animateX(1500, Easing.EaseInCubic);
                    ((BatchSceneItemTemHolder) holder).batch_content_chart.invalidate();
                }
                break;
            case 3:
                if (holder instanceof BatchSceneItemRainHolder) {
                    BatchSceneBean.CountDate countDate = (BatchSceneBean.CountDate) item.getData();
                    // Rain rows are built exactly like temperature rows. data1 holds one EnvInfo
                    // per year, and each line is the cumulative sum of its daily values.
                    ArrayList<BatchSceneBean.EnvInfo> datas = (ArrayList<BatchSceneBean.EnvInfo>) item.getData1();
                    ((BatchSceneItemRainHolder) holder).batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())).toString("MM月dd日") + "--" + new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getEndTime())).toString("MM月dd日"));
                    Period period = Period.ZERO;
                    // Gives the whole-day span between start and end, which later caps the x axis.
                    int days = new Period(new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())), new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getEndTime())), PeriodType.days()).getDays();
                    ArrayList<ILineDataSet> sets = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        for (int j = 0; j < datas.get(i).getDatas().size(); j++) {
                            if (j == 0) {
                                entries.add(j, new Entry(
                                        j,
                                        getValueLegitimate(datas.get(i).getDatas().get(j).getValue()),
                                        datas.get(i).getDatas().get(j).getKey()
                                ));
                            } else {
                                entries.add(j, new Entry(
                                        j,
                                        entries.get(j - 1).getY() + getValueLegitimate(datas.get(i).getDatas().get(j).getValue()),
                                        datas.get(i).getDatas().get(j).getKey()
                                ));
                            }
                        }
                        LineDataSet dataSet = new LineDataSet(entries, i == 0 ? "当前年度" : datas.get(i).getYear() + "年");
                        dataSet.setLineWidth(2f);
                        dataSet.setDrawCircles(false);
                        dataSet.setColor(places.get(i));
                        dataSet.setHighlightEnabled(false);
                        dataSet.setDrawValues(false);
                        sets.add(dataSet);
                    }
                    LineData data = new LineData(sets);
                    ((BatchSceneItemRainHolder) holder).batch_content_chart.getXAxis().setAxisMaximum(days);
                    ((BatchSceneItemRainHolder) holder).batch_content_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Maps a day offset back to an MM.dd date label counted from the start
                            // date.
                            return new DateTime(TorvadexNetDate.Companion.getLongDates(countDate.getStartTime())).plusDays((int) value).toString("MM.dd");
                        }
                    });
                    ((BatchSceneItemRainHolder) holder).batch_content_chart.setData(data);
                    ((BatchSceneItemRainHolder) holder).batch_content_chart.animateX(1500, Easing.EaseInCubic);
                    ((BatchSceneItemRainHolder) holder).batch_content_chart.invalidate();
                }
                break;
        }
    }

    /**
     * Trims trailing zeros from decimal text: "25.50" becomes "25.5", and "25.0" becomes "25." and
     * then "25". Text with no dot after its first character, such as "100", is returned unchanged,
     * so zeros in whole numbers are kept.
     */
    private String getString(String string) {
        if (string.indexOf(".") > 0) {
            //正则表达
            string = string.replaceAll("0+?$", "");//去掉多余的0
            string = string.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return string;
    }

    /**
     * Maps the -99 no-data marker to 0, so a chart plots it as zero height or as no increase in a
     * running total. Any other value is cast to float.
     */
    private float getValueLegitimate(double v) {
        TorvadexLog.Companion.e(v);
        if (v == -99d) {
            return 0;
        } else {
            return (float) v;
        }
    }

}
