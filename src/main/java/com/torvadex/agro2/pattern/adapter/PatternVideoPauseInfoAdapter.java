/*
 * Renders the sections of a paused-video environment panel as a multi-type list, drawing charts
 * and statistic texts from the entities' data objects. Each entity's item type picks, in
 * onCreateDefViewHolder, the holder and layout that convert later fills: a normalized bar chart of
 * current readings, a combined chart of running totals, a line chart for one chosen element, or a
 * grid of max/min/average texts. Two pieces of shared state, curTime and curElement, are read only
 * while binding, so changing them through their setters shows only when items are bound again.
 * Clicks on the element list are passed on to the registered onItemVideoPauseInfoClick.
 */
package com.torvadex.agro2.pattern.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternVideoPauseEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternVideoPauseAccuViewHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternVideoPauseCurrViewHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternVideoPauseElementsViewHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternVideoPauseStatisticsViewHolder;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean;
import com.torvadex.agro2.tool.init.BaseContextHandler;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Holders are created by onCreateDefViewHolder from the entity item type; convert then casts each
 * holder back and skips binding when the holder is not the expected class.
 */
public class PatternVideoPauseInfoAdapter extends BaseMultiItemQuickAdapter<PatternVideoPauseEntity, BaseViewHolder> {

    /**
     * X-axis labels for the current-readings bar chart; index i names the bar at x = i that
     * getCurrBarEntryList builds, so these nine entries must stay in the same order as those nine
     * bars.
     */
    private String[] currName = {"空气温度", "空气湿度", "土壤温度", "土壤湿度", "降水", "光照强度", "CO₂浓度", "风速", "PH"};
    /**
     * Titles for the element chart, looked up with curElement - 1, so curElement 1 picks the first
     * entry and 8 picks the last; this array has its own order, separate from currName.
     */
    private String[] currNameUnit = {"空气温度(℃)", "降水(ml)", "风速(m/s)",
            "光照强度(lx)", "CO₂浓度(ppm)", "PH", "土壤湿度(%)", "土壤温度(℃)"};

    /**
     * Reference time used to place the "current point" marker on the accumulated and element
     * charts; an empty string turns the marker off because both checks require curTime.length() >
     * 0.
     */
    private String curTime = "";
    /**
     * Currently chosen element, 1-based, used only to build the element chart title.
     */
    private int curElement = 1;

    /**
     * Receives clicks on the element list; may stay null, in which case clicks are ignored.
     */
    private onItemVideoPauseInfoClick onItemVideoPauseInfoClick;

    public void setOnItemVideoPauseInfoClick(PatternVideoPauseInfoAdapter.onItemVideoPauseInfoClick onItemVideoPauseInfoClick) {
        this.onItemVideoPauseInfoClick = onItemVideoPauseInfoClick;
    }

    /**
     * Gets the position reported by the element list's item click, unchanged.
     */
    public interface onItemVideoPauseInfoClick {
        void onItemElements(int pos);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatternVideoPauseEntity pauseEntity) {
        // The item type alone decides how the data objects are cast; the data put into an entity
        // must match its type or the casts below throw ClassCastException.
        int itemViewType = pauseEntity.getItemType();
        switch (itemViewType) {
            case PatternVideoPauseEntity.TYPE_CURR:
                // Guards the cast; a holder of another class leaves the item unbound and raises no
                // error.
                if (baseViewHolder instanceof PatternVideoPauseCurrViewHolder) {
                    PatternEnvByVideoBean data = (PatternEnvByVideoBean) pauseEntity.getDataObj();
                    ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
                    // Bar heights come from getCurrBarEntryList as percentages of fixed ranges, so
                    // readings with different units can share one axis.
                    BarDataSet barDataSet = new BarDataSet(getCurrBarEntryList(data), "当前作物生长环境");
                    barDataSet.setColor(Color.rgb(0, 149, 94));
                    barDataSet.setValueTextColor(Color.rgb(0, 149, 94));
                    iBarDataSets.add(barDataSet);

                    BarData barData = new BarData(iBarDataSets);
                    barData.setValueTextSize(8);
                    // Bar heights are scaled values, so each bar's label instead shows the real
                    // reading with its unit, fetched by the bar's x index from getCurrYValue.
                    barData.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getBarLabel(BarEntry barEntry) {
                            return getCurrYValue((int) barEntry.getX(), data);
                        }
                    });
                    PatternVideoPauseCurrViewHolder viewHolder = (PatternVideoPauseCurrViewHolder) baseViewHolder;
                    XAxis xAxis = viewHolder.pause_content_chart.getXAxis();
                    // Casting the axis value to int picks the name for each bar; a value outside 0
                    // to 8 would be out of range for currName.
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float v) {
                            return currName[(int) v];
                        }
                    });
                    viewHolder.pause_content_chart.setData(barData);
                    // animateX also triggers a redraw; invalidate follows so the new data is drawn
                    // even without the animation.
                    viewHolder.pause_content_chart.animateX(1500, Easing.Linear);
                    viewHolder.pause_content_chart.invalidate();

                }
                break;
            case PatternVideoPauseEntity.TYPE_ACCU:
                if (
                        baseViewHolder instanceof PatternVideoPauseAccuViewHolder) {
                        PatternVideoPauseAccuViewHolder viewHolder = (PatternVideoPauseAccuViewHolder) baseViewHolder;
                    // Both data objects are cast to ArrayList, so they must be ArrayList instances
                    // or null; null is handled just below.
                    List<PatternEnvByVideoElementBean> tempDatas = (ArrayList<PatternEnvByVideoElementBean>) pauseEntity.getDataObj();
                    List<PatternEnvByVideoElementBean> rainDatas = (ArrayList<PatternEnvByVideoElementBean>) pauseEntity.getDataObj1();

                    ArrayList<String> timeList = new ArrayList<>();

                    // Null series become empty lists so the size checks below need no null tests.
                    if (tempDatas == null) {
                        tempDatas = new ArrayList<>();
                    }
                    if (rainDatas == null) {
                        rainDatas = new ArrayList<>();
                    }
                        CombinedData combinedData = new CombinedData();
                        // 温度
                        if (tempDatas.size() > 0) {
                            // yVales holds the running total for the temperature line; yVale1s
                            // holds at most one point marking where curTime falls.
                            List<Entry> yVales = new ArrayList<>();
                            List<Entry> yVale1s = new ArrayList<>();
                            // Each point adds the current value to the previous point's total,
                            // e.g. values 2, 3, 1 give heights 2, 5, 6, with the key stored as
                            // entry data.
                            for (int i = 0; i < tempDatas.size(); i++) {
                                if (i == 0) {
                                    yVales.add(new Entry(i, (float) tempDatas.get(i).getValue(), tempDatas.get(i).getKey()));
                                } else {
                                    yVales.add(new Entry(i, (float) (yVales.get(i - 1).getY() + tempDatas.get(i).getValue()), tempDatas.get(i).getKey()));
                                }

                                // Marks the first index whose key time is at or after curTime
                                // while the previous key is before it; with keys 10:00, 11:00,
                                // 12:00 and curTime 10:30, only index 1 matches; index 0 is never
                                // marked and a curTime outside the range marks nothing.
                                if (i > 0 && curTime.length()>0 &&
                                        (TorvadexNetDate.Companion.getLongDates(tempDatas.get(i-1).getKey()) < TorvadexNetDate.Companion.getLongDates(curTime) &&
                                                TorvadexNetDate.Companion.getLongDates(tempDatas.get(i).getKey()) >= TorvadexNetDate.Companion.getLongDates(curTime) )
                                ) {
                                    // The marker reuses the accumulated height at that index so it
                                    // sits on the line.
                                    yVale1s.add(new Entry(i, yVales.get(i).getY(), tempDatas.get(i).getKey()));
                                }
                            }

                            // Base line is thin and plain, with circles, fill, highlight and
                            // values turned off.
                            LineDataSet lineDataSet = new LineDataSet(yVales, "温度");
                            lineDataSet.setLineWidth(1);
                            lineDataSet.setDrawCircles(false);
                            lineDataSet.setDrawFilled(false);
                            lineDataSet.setHighlightEnabled(false);
                            lineDataSet.setDrawValues(false);
                            lineDataSet.setColor(Color.rgb(101, 171, 216));

                            LineData lineData = new LineData();
                            lineData.addDataSet(lineDataSet);

                            // The marker set is added only when a crossing was found, so the chart
                            // has one or two line sets.
                            if (yVale1s.size()>0){
                                LineDataSet lineDataSet1 = new LineDataSet(yVale1s, "统计图");
                                lineDataSet1.setLineWidth(2);
                                lineDataSet1.setDrawCircles(true);
                                lineDataSet1.setDrawFilled(true);
                                lineDataSet1.setHighlightEnabled(true);
                                lineDataSet1.setDrawValues(true);
                                lineDataSet1.setColor(Color.parseColor("#ffffff"));
                                lineDataSet1.setHighLightColor(Color.parseColor("#00965f"));
                                lineDataSet1.setValueTextColor(Color.parseColor("#000000"));
                                lineDataSet1.setValueTextSize(8f);
                                // The marker's value label is replaced by the fixed "current
                                // point" text instead of its number.
                                lineDataSet1.setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                        return "当前点";
                                    }
                                });
                                lineData.addDataSet(lineDataSet1);
                            }
                            // With no temperature data no line data is set, and the chart shows
                            // only the rain bars, if any.
                            combinedData.setData(lineData);
                        }

                        if (rainDatas.size() > 0) {
                            List<BarEntry> yVales = new ArrayList<>();
                            // Rain bars use the same running-total rule as the temperature line,
                            // so the last bar holds the total over all entries.
                            for (int i = 0; i < rainDatas.size(); i++) {
                                if (i == 0) {
                                    yVales.add(new BarEntry(i, (float) rainDatas.get(i).getValue(), rainDatas.get(i).getKey()));
                                } else {
                                    yVales.add(new BarEntry(i, (float) (yVales.get(i - 1).getY() + rainDatas.get(i).getValue()), rainDatas.get(i).getKey()));
                                }
                            }
                            BarDataSet dataSet = new BarDataSet(yVales, "降水");
                            dataSet.setColor(Color.rgb(185, 160, 225));
                            dataSet.setDrawValues(false);
                            BarData barData = new BarData();
                            barData.addDataSet(dataSet);
                            combinedData.setData(barData);
                        }
                        // The axis slots come from the longer series; on equal sizes the
                        // temperature keys are used.
                        if (tempDatas.size()>=rainDatas.size()){
                            for (int i = 0; i < tempDatas.size(); i++) {
                                timeList.add(tempDatas.get(i).getKey());
                            }
                        }else {
                            for (int i = 0; i < rainDatas.size(); i++) {
                                timeList.add(rainDatas.get(i).getKey());
                            }
                        }


                        XAxis xAxis = viewHolder.pause_content_chart.getXAxis();
                        // Padding half a slot on each side centres each item on its integer x;
                        // e.g. 4 keys give an axis from -0.5 to 3.5.
                        xAxis.setAxisMinimum(-0.5f);
                        xAxis.setAxisMaximum(timeList.size() - 0.5f);
                        xAxis.setLabelCount(timeList.size());
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        // Axis labels are blanked, so only the slot count set above affects this
                        // axis.
                        xAxis.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                return "";
                            }
                        });

                        // The combined data may hold only lines, only bars, both, or neither when
                        // both series are empty.
                        viewHolder.pause_content_chart.setData(combinedData);
                        viewHolder.pause_content_chart.animateX(1500, Easing.EaseInCubic);
                        viewHolder.pause_content_chart.invalidate();

                }
                break;
            case PatternVideoPauseEntity.TYPE_ELEMENTS:
                if (baseViewHolder instanceof PatternVideoPauseElementsViewHolder) {
                    PatternVideoPauseElementsViewHolder viewHolder = (PatternVideoPauseElementsViewHolder) baseViewHolder;
                    // The title is looked up with curElement - 1, so it needs curElement between 1
                    // and currNameUnit.length for a valid index.
                    viewHolder.pause_content_title.setText("生长期内" + currNameUnit[curElement - 1] + "统计图");

                    List<Entry> yVales = new ArrayList<>();
                    List<Entry> yVales1 = new ArrayList<>();
                    ArrayList<String> timeList = new ArrayList<>();
                    // A null list is treated as empty, which leads to the no-data branch below.
                    List<PatternEnvByVideoElementBean> tempDataList = (List<PatternEnvByVideoElementBean>) pauseEntity.getDataObj();
                    if (tempDataList == null) {
                        tempDataList = new ArrayList<>();
                    }
                    // Unlike the accumulated chart, points here are raw values, and the same
                    // crossing rule as above picks the marker index.
                    for (int i = 0; i < tempDataList.size(); i++) {
                        yVales.add(new Entry(i, (float) tempDataList.get(i).getValue(), tempDataList.get(i).getKey()));
                        timeList.add(tempDataList.get(i).getKey());
                        if (i > 0 && curTime.length()>0 &&
                                (TorvadexNetDate.Companion.getLongDates(tempDataList.get(i-1).getKey()) < TorvadexNetDate.Companion.getLongDates(curTime) &&
                                        TorvadexNetDate.Companion.getLongDates(tempDataList.get(i).getKey()) >= TorvadexNetDate.Companion.getLongDates(curTime) )
                        ) {
                            // The marker uses the raw value at the crossing index so it lies on
                            // the line.
                            yVales1.add(new Entry(i, (float) tempDataList.get(i).getValue(), tempDataList.get(i).getKey()));
                        }
                    }

                    // Clearing the data with null leaves the chart in its empty state rather than
                    // keeping a previous item's data when the holder is reused.
                    if (yVales.size() == 0) {
                        viewHolder.pause_content_chart.setData(null);
                    } else {
                        LineDataSet lineDataSet = new LineDataSet(yVales, "统计图");
                        lineDataSet.setLineWidth(1);
                        lineDataSet.setDrawCircles(false);
                        lineDataSet.setDrawFilled(true);
                        lineDataSet.setHighlightEnabled(false);
                        lineDataSet.setDrawValues(false);

                        lineDataSet.setColor(Color.parseColor("#00965f"));
                        // The fill drawable is loaded from the application context, so it does not
                        // depend on the adapter's context.
                        Drawable fillDrawable = ContextCompat.getDrawable(BaseContextHandler.Companion.getApplication(), R.drawable.pattern_background_chart_fill);
                        lineDataSet.setFillDrawable(fillDrawable);

                        List<ILineDataSet> iLineDataSets = new ArrayList<>();
                        iLineDataSets.add(lineDataSet);

                        // As in the accumulated chart, the marker set is added only when curTime
                        // falls between two keys.
                        if (yVales1.size()>0){
                            LineDataSet lineDataSet1 = new LineDataSet(yVales1, "统计图");
                            lineDataSet1.setLineWidth(2);
                            lineDataSet1.setDrawCircles(true);
                            lineDataSet1.setDrawFilled(true);
                            lineDataSet1.setHighlightEnabled(true);
                            lineDataSet1.setDrawValues(true);
                            lineDataSet1.setColor(Color.parseColor("#ffffff"));
                            lineDataSet1.setHighLightColor(Color.parseColor("#00965f"));
                            lineDataSet1.setValueTextColor(Color.parseColor("#000000"));
                            lineDataSet1.setValueTextSize(8f);
                            lineDataSet1.setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                    return "当前点";
                                }
                            });;
                            iLineDataSets.add(lineDataSet1);
                        }

                        LineData lineData = new LineData(iLineDataSets);
                        // One label slot per key, with force off so the chart may choose label
                        // spacing itself.
                        viewHolder.pause_content_chart.getXAxis().setLabelCount(timeList.size(), false);
                        viewHolder.pause_content_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                String date = "";
                                // Labels show only at the first, last and middle index; with 5
                                // keys the middle is 5 / 2 = 2, so labels appear at 0, 2 and 4,
                                // and every other value returns an empty label.
                                if (value == 0 || value == timeList.size() - 1) {
                                    // Each key is turned into a timestamp by getLongDates and
                                    // printed as month/day by Joda-Time.
                                    DateTime dt = new DateTime(TorvadexNetDate.Companion.getLongDates(timeList.get((int) value)));
                                    date = dt.toString("MM/dd");
                                } else if (timeList.size() > 2 && value == timeList.size() / 2) {
                                    // 首、尾和中间位置显示日期
                                    DateTime dt = new DateTime(TorvadexNetDate.Companion.getLongDates(timeList.get((int) value)));
                                    date = dt.toString("MM/dd");
                                }
                                return date;
                            }
                        });
                        viewHolder.pause_content_chart.setData(lineData);
                    }
                    // Animation and redraw run in both branches so an emptied chart is refreshed
                    // too.
                    viewHolder.pause_content_chart.animateX(1500, Easing.EaseInCubic);
                    viewHolder.pause_content_chart.invalidate();


                    // The listener is replaced on each bind, so only the latest adapter listener
                    // field is read at click time; the position is forwarded as given.
                    viewHolder.pause_content_recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (onItemVideoPauseInfoClick != null) {
                                onItemVideoPauseInfoClick.onItemElements(position);
                            }
                        }
                    });
                    // Returning true consumes the long press, so it does nothing and is not
                    // handled as a click.
                    viewHolder.pause_content_recycler.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                            return true;
                        }
                    });
                }
                break;
            case PatternVideoPauseEntity.TYPE_STATISTICS:
                if (
                        baseViewHolder instanceof PatternVideoPauseStatisticsViewHolder) {
                    PatternEnvByVideoStatisticsBean statisticsBean = (PatternEnvByVideoStatisticsBean) pauseEntity.getDataObj();
                    // A missing bean falls back to a default-constructed one, so every text below
                    // still gets set.
                    if (statisticsBean == null) {
                        statisticsBean = new PatternEnvByVideoStatisticsBean();
                    }
                    PatternVideoPauseStatisticsViewHolder viewHolder = (PatternVideoPauseStatisticsViewHolder) baseViewHolder;
                    // A value of -99 is shown as "--"; any other value is shown with Java's
                    // default number-to-text conversion.
                    viewHolder.pause_statistics_wind_max.setText("" + (statisticsBean.getWindMax() == -99 ? ("--") :
                            statisticsBean.getWindMax()));
                    viewHolder.pause_statistics_wind_min.setText("" + (statisticsBean.getWindMin() == -99 ? ("--") :
                            statisticsBean.getWindMin()));
                    viewHolder.pause_statistics_wind_avg.setText("" + (statisticsBean.getWindAvg() == -99 ? ("--") :
                            statisticsBean.getWindAvg()));
                    viewHolder.pause_statistics_tem_max.setText("" + (statisticsBean.getTempMax() == -99 ? ("--") :
                            statisticsBean.getTempMax()));
                    viewHolder.pause_statistics_tem_min.setText("" + (statisticsBean.getTempMin() == -99 ? ("--") :
                            statisticsBean.getTempMin()));
                    viewHolder.pause_statistics_tem_avg.setText("" + (statisticsBean.getTempAvg() == -99 ? ("--") :
                            statisticsBean.getTempAvg()));
                    viewHolder.pause_statistics_rain_max.setText("" + (statisticsBean.getRainMax() == -99 ? ("--") :
                            statisticsBean.getRainMax()));
                    viewHolder.pause_statistics_rain_min.setText("" + (statisticsBean.getRainMin() == -99 ? ("--") :
                            statisticsBean.getRainMin()));
                    viewHolder.pause_statistics_rain_avg.setText("" + (statisticsBean.getRainAvg() == -99 ? ("--") :
                            statisticsBean.getRainAvg()));
                    viewHolder.pause_statistics_soil_tem_max.setText("" + (statisticsBean.getSoilTempMax() == -99 ? ("--") :
                            statisticsBean.getSoilTempMax()));
                    viewHolder.pause_statistics_soil_tem_min.setText("" + (statisticsBean.getSoilTempMin() == -99 ? ("--") :
                            statisticsBean.getSoilTempMin()));
                    viewHolder.pause_statistics_soil_tem_avg.setText("" + (statisticsBean.getSoilTempAvg() == -99 ? ("--") :
                            statisticsBean.getSoilTempAvg()));
                    viewHolder.pause_statistics_soil_hum_max.setText("" + (statisticsBean.getSoilHumiMax() == -99 ? ("--") :
                            statisticsBean.getSoilHumiMax()));
                    viewHolder.pause_statistics_soil_hum_min.setText("" + (statisticsBean.getSoilHumiMin() == -99 ? ("--") :
                            statisticsBean.getSoilHumiMin()));
                    viewHolder.pause_statistics_soil_hum_avg.setText("" + (statisticsBean.getSoilHumiAvg() == -99 ? ("--") :
                            statisticsBean.getSoilHumiAvg()));
                }
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each known item type inflates its own layout into its own holder class, which the
        // instanceof checks in convert expect; unknown types fall back to the base adapter's
        // holder, which convert leaves unbound.
        switch (viewType) {
            case PatternVideoPauseEntity.TYPE_CURR:
                return new PatternVideoPauseCurrViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_video_pause_curr, parent, false));
            case PatternVideoPauseEntity.TYPE_ACCU:
                return new PatternVideoPauseAccuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_video_pause_accu, parent, false));
            case PatternVideoPauseEntity.TYPE_ELEMENTS:
                return new PatternVideoPauseElementsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_video_pause_elements, parent, false));
            case PatternVideoPauseEntity.TYPE_STATISTICS:
                return new PatternVideoPauseStatisticsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_video_pause_statistics, parent, false));
            default: {
                return super.onCreateDefViewHolder(parent, viewType);
            }
        }
    }

    /**
     * The item list goes to the base adapter; curTime must be non-null because convert calls its
     * length() method.
     */
    public PatternVideoPauseInfoAdapter(List<PatternVideoPauseEntity> orientElectronData, String curTime) {
        super(orientElectronData);
        this.curTime = curTime;
    }

    /**
     * 当前环境显示
     */
    // 空气温度，空气湿度，土壤温度，土壤湿度，降水(ml)，光照强度(lx)，二氧化碳浓度(ppm)，风速(m/s)，PH
    private ArrayList<BarEntry> getCurrBarEntryList(PatternEnvByVideoBean data) {
        // Builds nine bars at x 0 to 8, each scaled to roughly 0–100 of the range noted beside it;
        // a null bean is replaced with a default one so nine bars are always returned.
        ArrayList<BarEntry> values = new ArrayList<>();

        if (data == null) {
            data = new PatternEnvByVideoBean();
        }

        // Temperatures are shifted then scaled, e.g. 25 ℃ gives (25 + 100) / 200 × 100 = 62.5,
        // while -99 draws a zero-height bar rather than being scaled.
        values.add(new BarEntry(0, data.getTemp() == -99 ? 0 : (float) ((data.getTemp() + 100) / 200.0) * 100)); //-100 ~ 100℃
        values.add(new BarEntry(1, data.getHumi() == -99 ? 0 : (float) data.getHumi())); // 0 ~ 100%
        values.add(new BarEntry(2, data.getTempSoil() == -99 ? 0 : (float) ((data.getTempSoil() + 100) / 200.0) * 100)); //-100 ~ 100℃
        values.add(new BarEntry(3, data.getHumiSoil() == -99 ? 0 : (float) data.getHumiSoil())); // 0 ~ 100%
        // Other readings are divided by the range top, e.g. 150 ml of rain gives 50, a wind of 10
        // gives 20 and a pH of 7 gives 50; humidity is drawn unscaled.
        values.add(new BarEntry(4, data.getRain_1H() == -99 ? 0 : (float) (data.getRain_1H() / 300.0 * 100))); // 0 ~ 300ml
        values.add(new BarEntry(5, data.getIllumination() == -99 ? 0 : (float) ((data.getIllumination() / 100000.0 * 100)))); // 0 ~ 100000
        values.add(new BarEntry(6, data.getCo2() == -99 ? 0 : (float) ((data.getCo2() / 3000.0 * 100)))); // 0 ~ 3000
        values.add(new BarEntry(7, data.getWind_Max() == -99 ? 0 : (float) ((data.getWind_Max() / 50.0 * 100)))); //0 ~ 50
        values.add(new BarEntry(8, data.getPH() == -99 ? 0 :  (float) ((data.getPH() / 14.0 * 100))));  //0 ~ 14
        return values;
    }

    /**
     * Turns the bar at the given index into a label with its real reading and unit, the same index
     * order getCurrBarEntryList uses; -99 yields the not-collected text.
     */
    private String getCurrYValue(int index, PatternEnvByVideoBean data) {

        if (data == null) {
            data = new PatternEnvByVideoBean();
        }

        // "#.#" keeps at most one decimal and drops a trailing zero, e.g. 23.46 prints as 23.5 and
        // 20.0 as 20.
        DecimalFormat format = new DecimalFormat("#.#");
        String curInfo = "未采集";
        // An index outside 0 to 8 matches no case and returns the initial not-collected text.
        switch (index) {
            case 0:
                if (data.getTemp() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getTemp()) + "℃";
                }
                break;
            case 1:
                if (data.getHumi() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getHumi()) + "%";
                }
                break;
            case 2:
                if (data.getTempSoil() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getTempSoil()) + "℃";
                }
                break;
            case 3:
                if (data.getHumiSoil() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getHumiSoil()) + "%";
                }
                break;
            case 4:
                if (data.getRain_1H() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getRain_1H()) + "ml";
                }
                break;
            case 5:
                if (data.getIllumination() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getIllumination()) + "lx";
                }
                break;
            case 6:
                if (data.getCo2() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getCo2()) + "ppm";
                }
                break;
            case 7:
                if (data.getWind_Max() == -99) {
                    curInfo = "未采集";
                } else {
                    curInfo = format.format(data.getWind_Max()) + "m/s";
                }
                break;
            case 8:
                if (data.getPH() == -99) {
                    curInfo = "未采集";
                } else {
                    // pH has no unit, so only the formatted number is returned.
                    curInfo = "" + format.format(data.getPH());
                }
                break;
        }
        return curInfo;
    }

    /**
     * Takes effect only for items bound after the call, since curTime is read during convert.
     */
    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getCurTime() {
        return curTime;
    }

    /**
     * 当前要素统计
     */
    public void setCurElement(int position) {
        // Stored without checks; the element chart title reads it as 1-based, so a position of 0
        // would index currNameUnit at -1.
        curElement = position;
    }

    public int getCurElement() {
        return curElement;
    }

}
