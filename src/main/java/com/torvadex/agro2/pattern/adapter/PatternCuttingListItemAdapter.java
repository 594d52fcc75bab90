/*
 * Binds a mixed list of rubber-cutting rows into RecyclerView holders. The rows are a title card
 * with a score, a suitability phrase, numbered favourable and unfavourable lists and a
 * rain-monitoring switch; a five-slot calendar of daily suitability; and three line charts of
 * hourly values. onCreateDefViewHolder picks a holder class and layout from the view type, and
 * convert switches on that type again, casting the entity's untyped data to the bean or list that
 * type expects. The three chart types share one layout and identical binding steps, differing only
 * in holder class. The one field this class adds is the optional switch listener, which the title
 * switch reads each time it is toggled.
 */
package com.torvadex.agro2.pattern.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternCuttingListItemEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternCuttingItemCalendarHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternCuttingItemChartHRsHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternCuttingItemChartRainsHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternCuttingItemChartTemsHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternCuttingItemTitleHolder;
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Each entity's item type selects both the holder and the shape of its data, so an entity must
 * carry the data its type expects. mContext and the item list come from the base multi-item
 * adapter.
 */
public class PatternCuttingListItemAdapter extends BaseMultiItemQuickAdapter<PatternCuttingListItemEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, a toggle only rewrites the rain text. The switch callback reads
     * this field when the toggle happens, so setting it after rows are already bound still takes
     * effect.
     */
    private OnCuttingCheckedChangeListener onCuttingCheckedChangeListener;

    /**
     * The list is handed straight to the base adapter, which serves items and view types from it.
     */
    public PatternCuttingListItemAdapter(List<PatternCuttingListItemEntity> list) {
        super(list);
    }

    // View types: 0 title, 1 calendar, 2-4 charts
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every case inflates with attachToRoot false, so the row gets the parent's layout params
        // without being attached twice. Types 2, 3 and 4 reuse the same chart layout but wrap it
        // in different holder classes, which convert later tells apart with instanceof.
        switch (viewType) {
            case 0:
                return new PatternCuttingItemTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_cutting_title, parent, false));
            case 1:
                return new PatternCuttingItemCalendarHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_cutting_calendar, parent, false));
            case 2:
                return new PatternCuttingItemChartHRsHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_cutting_chart, parent, false));
            case 3:
                return new PatternCuttingItemChartTemsHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_cutting_chart, parent, false));
            case 4:
                return new PatternCuttingItemChartRainsHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_cutting_chart, parent, false));
        }
        // Any other view type falls back to the base adapter's holder, and convert then matches no
        // case and binds nothing.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Replaces any earlier listener; passing null stops switch changes from being forwarded.
     */
    public void setOnCuttingCheckedChangeListener(OnCuttingCheckedChangeListener onCuttingCheckedChangeListener) {
        this.onCuttingCheckedChangeListener = onCuttingCheckedChangeListener;
    }

    /**
     * Runs on every bind, including the rebinding of a recycled holder, so each view that could
     * keep old content has to be set again here. Each case checks the holder class before casting,
     * so a holder that does not match its view type is left unbound instead of throwing.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatternCuttingListItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                if (helper instanceof PatternCuttingItemTitleHolder) {
                    // For the title type, getData must hold a PatternRubberDetailBean, and its
                    // getCurCur result is dereferenced many times below without a null check.
                    PatternRubberDetailBean titleInfo = (PatternRubberDetailBean) item.getData();
                    PatternCuttingItemTitleHolder titleHolder = (PatternCuttingItemTitleHolder) helper;

                    // The stored warning state is applied before this bind's listener is attached,
                    // so the new callback does not run for the bind itself.
                    titleHolder.pattern_cutting_switch.setCheckedNoEvent(item.isWarning());

                    // Each bind installs a fresh lambda over this holder, replacing the one from
                    // any earlier bind. On a toggle it rewrites the rain text from the new state
                    // and then forwards that state outward.
                    titleHolder.pattern_cutting_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            ((PatternCuttingItemTitleHolder) helper).pattern_cutting_rain.setText("雨量监控已开启");
                        } else {
                            ((PatternCuttingItemTitleHolder) helper).pattern_cutting_rain.setText("雨量监控已关闭");
                        }

                        // The field is read here at toggle time rather than captured when the row
                        // was bound.
                        if (onCuttingCheckedChangeListener != null) {
                            onCuttingCheckedChangeListener.onChecked(isChecked);
                        }
                    });

                    // The callback only runs on later toggles, so the text matching the current
                    // state has to be set directly here.
                    if (item.isWarning()) {
                        titleHolder.pattern_cutting_rain.setText("雨量监控已开启");
                    } else {
                        titleHolder.pattern_cutting_rain.setText("雨量监控已关闭");
                    }
                    // getCurDate is parsed to epoch millis by TorvadexNetDate. The date then takes a
                    // trailing space before the separately supplied time text, for example "03月05日
                    // " plus the time string.
                    DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(titleInfo.getCurDate()));
                    titleHolder.pattern_cutting_date.setText(dateTime.toString("MM月dd日 ")+titleInfo.getCurTime());
                    // Appending an empty string turns the score into text, so setText receives a
                    // string whatever numeric type getScore returns; an int passed directly would
                    // be taken as a string resource id.
                    titleHolder.pattern_cutting_score.setText(titleInfo.getCurCur().getScore()+"");
                    // Levels 1 to 4 map to four suitability phrases, from suitable down to
                    // unsuitable. Any other value, such as 0 or 5, shows the unknown text.
                    switch (titleInfo.getCurCur().getLevel()) {
                        case 1:
                            titleHolder.pattern_cutting_desc.setText("适宜");
                            break;
                        case 2:
                            titleHolder.pattern_cutting_desc.setText("比较适宜");
                            break;
                        case 3:
                            titleHolder.pattern_cutting_desc.setText("不太适应");
                            break;
                        case 4:
                            titleHolder.pattern_cutting_desc.setText("不适宜");
                            break;
                        default:
                            titleHolder.pattern_cutting_desc.setText("未知");
                            break;
                    }
                    // These views are cleared and then filled with append, so text from an earlier
                    // bind of a recycled holder does not remain. The lists are assumed to
                    // be non-null.
                    titleHolder.pattern_cutting_favorable.setText("");
                    // Example: advantages ["wind", "dry"] produce 1、wind, then a newline, then
                    // 2、dry. The separator is skipped after the last item, so no trailing blank
                    // line appears. An empty list shows the none text 无 instead.
                    if (titleInfo.getCurCur().getAdvantage().size() > 0) {
                        for (int i = 0; i < titleInfo.getCurCur().getAdvantage().size(); i++) {
                            titleHolder.pattern_cutting_favorable.append((i + 1) + "、" + titleInfo.getCurCur().getAdvantage().get(i));
                            if (i != titleInfo.getCurCur().getAdvantage().size() - 1) {
                                titleHolder.pattern_cutting_favorable.append("\n");
                            }
                        }
                    } else {
                        titleHolder.pattern_cutting_favorable.append("无");
                    }
                    // Uses the same numbering, separator and empty-list rule as the favourable
                    // list above.
                    titleHolder.pattern_cutting_unfavorable.setText("");
                    if (titleInfo.getCurCur().getUnfavorable().size() > 0) {
                        for (int i = 0; i < titleInfo.getCurCur().getUnfavorable().size(); i++) {
                            titleHolder.pattern_cutting_unfavorable.append((i + 1) + "、" + titleInfo.getCurCur().getUnfavorable().get(i));
                            if (i != titleInfo.getCurCur().getUnfavorable().size() - 1) {
                                titleHolder.pattern_cutting_unfavorable.append("\n");
                            }
                        }
                    } else {
                        titleHolder.pattern_cutting_unfavorable.append("无");
                    }
                }
                break;
            case 1:
                if (helper instanceof PatternCuttingItemCalendarHolder) {
                    // Calendar data is a list of daily entries. Only indices 0 to 4 are shown,
                    // filling slots 1 to 5 in order, and any entries past the fifth are ignored.
                    List<PatternRubberDetailBean.InnerDaysCutInfo> data = (List<PatternRubberDetailBean.InnerDaysCutInfo>) item.getData();
                    // Null or empty data binds nothing at all. A list shorter than five leaves the
                    // later slots showing whatever they held before.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            PatternRubberDetailBean.InnerDaysCutInfo daysCutInfo = data.get(i);
                            // Each index branch repeats the same steps against its own date,
                            // status and icon views, so a change to the level mapping must be made
                            // in all five branches.
                            if (i == 0) {
                                PatternCuttingItemCalendarHolder calendarHolder = (PatternCuttingItemCalendarHolder) helper;
                                DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(daysCutInfo.getKey()));
                                // Shows the date only, as month and day with a trailing space;
                                // calendar slots add no time.
                                calendarHolder.pattern_cutting_date_1.setText(dateTime.toString("MM月dd日 "));
                                // Levels 1 and 2 get the yes icon. Levels 3 and 4, and any other
                                // level, get the no icon while still showing their own phrase.
                                if (daysCutInfo.getLevel() == 1) {
                                    calendarHolder.pattern_cutting_status_1.setText("适宜");
                                    calendarHolder.pattern_cutting_iv_1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 2) {
                                    calendarHolder.pattern_cutting_status_1.setText("比较适宜");
                                    calendarHolder.pattern_cutting_iv_1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 3) {
                                    calendarHolder.pattern_cutting_status_1.setText("不太适宜");
                                    calendarHolder.pattern_cutting_iv_1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else if (daysCutInfo.getLevel() == 4) {
                                    calendarHolder.pattern_cutting_status_1.setText("不适宜");
                                    calendarHolder.pattern_cutting_iv_1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else {
                                    calendarHolder.pattern_cutting_status_1.setText("未知");
                                    calendarHolder.pattern_cutting_iv_1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                }
                            } else if (i == 1) {
                                PatternCuttingItemCalendarHolder calendarHolder = (PatternCuttingItemCalendarHolder) helper;
                                DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(daysCutInfo.getKey()));
                                calendarHolder.pattern_cutting_date_2.setText(dateTime.toString("MM月dd日 "));
                                if (daysCutInfo.getLevel() == 1) {
                                    calendarHolder.pattern_cutting_status_2.setText("适宜");
                                    calendarHolder.pattern_cutting_iv_2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 2) {
                                    calendarHolder.pattern_cutting_status_2.setText("比较适宜");
                                    calendarHolder.pattern_cutting_iv_2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 3) {
                                    calendarHolder.pattern_cutting_status_2.setText("不太适宜");
                                    calendarHolder.pattern_cutting_iv_2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else if (daysCutInfo.getLevel() == 4) {
                                    calendarHolder.pattern_cutting_status_2.setText("不适宜");
                                    calendarHolder.pattern_cutting_iv_2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else {
                                    calendarHolder.pattern_cutting_status_2.setText("未知");
                                    calendarHolder.pattern_cutting_iv_2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                }
                            } else if (i == 2) {
                                PatternCuttingItemCalendarHolder calendarHolder = (PatternCuttingItemCalendarHolder) helper;
                                DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(daysCutInfo.getKey()));
                                calendarHolder.pattern_cutting_date_3.setText(dateTime.toString("MM月dd日 "));
                                if (daysCutInfo.getLevel() == 1) {
                                    calendarHolder.pattern_cutting_status_3.setText("适宜");
                                    calendarHolder.pattern_cutting_iv_3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 2) {
                                    calendarHolder.pattern_cutting_status_3.setText("比较适宜");
                                    calendarHolder.pattern_cutting_iv_3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 3) {
                                    calendarHolder.pattern_cutting_status_3.setText("不太适宜");
                                    calendarHolder.pattern_cutting_iv_3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else if (daysCutInfo.getLevel() == 4) {
                                    calendarHolder.pattern_cutting_status_3.setText("不适宜");
                                    calendarHolder.pattern_cutting_iv_3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else {
                                    calendarHolder.pattern_cutting_status_3.setText("未知");
                                    calendarHolder.pattern_cutting_iv_3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                }
                            } else if (i == 3) {
                                PatternCuttingItemCalendarHolder calendarHolder = (PatternCuttingItemCalendarHolder) helper;
                                DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(daysCutInfo.getKey()));
                                calendarHolder.pattern_cutting_date_4.setText(dateTime.toString("MM月dd日 "));
                                if (daysCutInfo.getLevel() == 1) {
                                    calendarHolder.pattern_cutting_status_4.setText("适宜");
                                    calendarHolder.pattern_cutting_iv_4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 2) {
                                    calendarHolder.pattern_cutting_status_4.setText("比较适宜");
                                    calendarHolder.pattern_cutting_iv_4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 3) {
                                    calendarHolder.pattern_cutting_status_4.setText("不太适宜");
                                    calendarHolder.pattern_cutting_iv_4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else if (daysCutInfo.getLevel() == 4) {
                                    calendarHolder.pattern_cutting_status_4.setText("不适宜");
                                    calendarHolder.pattern_cutting_iv_4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else {
                                    calendarHolder.pattern_cutting_status_4.setText("未知");
                                    calendarHolder.pattern_cutting_iv_4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                }
                            } else if (i == 4) {
                                PatternCuttingItemCalendarHolder calendarHolder = (PatternCuttingItemCalendarHolder) helper;
                                DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(daysCutInfo.getKey()));
                                calendarHolder.pattern_cutting_date_5.setText(dateTime.toString("MM月dd日 "));
                                if (daysCutInfo.getLevel() == 1) {
                                    calendarHolder.pattern_cutting_status_5.setText("适宜");
                                    calendarHolder.pattern_cutting_iv_5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 2) {
                                    calendarHolder.pattern_cutting_status_5.setText("比较适宜");
                                    calendarHolder.pattern_cutting_iv_5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_yes));
                                } else if (daysCutInfo.getLevel() == 3) {
                                    calendarHolder.pattern_cutting_status_5.setText("不太适宜");
                                    calendarHolder.pattern_cutting_iv_5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else if (daysCutInfo.getLevel() == 4) {
                                    calendarHolder.pattern_cutting_status_5.setText("不适宜");
                                    calendarHolder.pattern_cutting_iv_5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                } else {
                                    calendarHolder.pattern_cutting_status_5.setText("未知");
                                    calendarHolder.pattern_cutting_iv_5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_product_icon_cutting_no));
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Each InnerMapDoubleInfo becomes one point whose x is its position in the list,
                // not its key, so points stay evenly spaced even if keys skip hours. The list must
                // be non-null here because data.size() is called without a check.
                if (helper instanceof PatternCuttingItemChartHRsHolder) {
                    PatternCuttingItemChartHRsHolder chartHRsHolder = (PatternCuttingItemChartHRsHolder) helper;
                    // The row title comes from the entity's name, not from the chart data.
                    chartHRsHolder.pattern_cutting_name.setText(item.getName());
                    List<PatternRubberDetailBean.InnerMapDoubleInfo> data = (List<PatternRubberDetailBean.InnerMapDoubleInfo>) item.getData();
                    List<String> listTime = new ArrayList<>();

                    ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                    ArrayList<Entry> lineEntries = new ArrayList<>();
                    float floatData;
                    for (int i = 0; i < data.size(); i++) {
                        PatternRubberDetailBean.InnerMapDoubleInfo chartInfo = data.get(i);
                        // The label for x = i is the key followed by the hour suffix; for example,
                        // key 14 gives 14时.
                        listTime.add(chartInfo.getKey() + "时");
                        // The double value is narrowed to float because chart entries store
                        // floats.
                        floatData = (float) chartInfo.getValue();
                        // The key, passed through Integer.valueOf, is attached as the entry's data
                        // object. If the key is text, it must be a decimal integer, or this throws
                        // NumberFormatException.
                        Entry entry = new Entry(i, floatData, Integer.valueOf(chartInfo.getKey()));
                        // Index i always equals the list's current size, so this insert appends in
                        // order.
                        lineEntries.add(i, entry);
                    }

                    // Builds one white line with point circles, no value labels and no tap
                    // highlighting. The empty label leaves its legend entry blank.
                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setDrawCircles(true);
                    lineDataSet.setColor(Color.parseColor("#ffffff"));
                    lineDataSet.setHighlightEnabled(false);
                    lineDataSet.setDrawValues(false);
                    dataSets.add(lineDataSet);

                    LineData lineData = new LineData(dataSets);

                    // A new formatter is installed on every bind, bound to this bind's listTime.
                    // It truncates the axis value to an int and looks up that label, so labels
                    // exist only for x from 0 to size minus 1.
                    chartHRsHolder.pattern_cutting_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return listTime.get((int) value);
                        }
                    });
                    // setData replaces whatever a recycled chart showed before. animateX then
                    // replays a 1.5 second reveal along the x axis with cubic ease-in on every
                    // bind, and invalidate requests the redraw.
                    chartHRsHolder.pattern_cutting_chart.setData(lineData);
                    chartHRsHolder.pattern_cutting_chart.animateX(1500, Easing.EaseInCubic);
                    chartHRsHolder.pattern_cutting_chart.invalidate();
                }
                break;
            case 3:
                // Type 3 builds its chart with exactly the type 2 steps, on its own holder class.
                // The two blocks must change together to keep the charts alike, and this list also
                // must be non-null.
                if (helper instanceof PatternCuttingItemChartTemsHolder) {
                    PatternCuttingItemChartTemsHolder chartTemsHolder = (PatternCuttingItemChartTemsHolder) helper;
                    chartTemsHolder.pattern_cutting_name.setText(item.getName());
                    List<PatternRubberDetailBean.InnerMapDoubleInfo> data = (List<PatternRubberDetailBean.InnerMapDoubleInfo>) item.getData();
                    List<String> listTime = new ArrayList<>();

                    ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                    ArrayList<Entry> lineEntries = new ArrayList<>();
                    float floatData;
                    for (int i = 0; i < data.size(); i++) {
                        PatternRubberDetailBean.InnerMapDoubleInfo chartInfo = data.get(i);
                        listTime.add(chartInfo.getKey() + "时");
                        floatData = (float) chartInfo.getValue();
                        Entry entry = new Entry(i, floatData, Integer.valueOf(chartInfo.getKey()));
                        lineEntries.add(i, entry);
                    }

                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setDrawCircles(true);
                    lineDataSet.setColor(Color.parseColor("#ffffff"));
                    lineDataSet.setHighlightEnabled(false);
                    lineDataSet.setDrawValues(false);
                    dataSets.add(lineDataSet);

                    LineData lineData = new LineData(dataSets);

                    chartTemsHolder.pattern_cutting_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return listTime.get((int) value);
                        }
                    });
                    chartTemsHolder.pattern_cutting_chart.setData(lineData);
                    chartTemsHolder.pattern_cutting_chart.animateX(1500, Easing.EaseInCubic);
                    chartTemsHolder.pattern_cutting_chart.invalidate();
                }
                break;
            case 4:
                // Type 4 repeats the type 2 steps for its own holder class, with the same point
                // spacing, label lookup and per-bind animation.
                if (helper instanceof PatternCuttingItemChartRainsHolder) {
                    PatternCuttingItemChartRainsHolder chartRainsHolder = (PatternCuttingItemChartRainsHolder) helper;
                    chartRainsHolder.pattern_cutting_name.setText(item.getName());
                    List<PatternRubberDetailBean.InnerMapDoubleInfo> data = (List<PatternRubberDetailBean.InnerMapDoubleInfo>) item.getData();
                    List<String> listTime = new ArrayList<>();
                    ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                    ArrayList<Entry> lineEntries = new ArrayList<>();
                    float floatData;
                    for (int i = 0; i < data.size(); i++) {
                        PatternRubberDetailBean.InnerMapDoubleInfo chartInfo = data.get(i);
                        listTime.add(chartInfo.getKey() + "时");
                        floatData = (float) chartInfo.getValue();
                        Entry entry = new Entry(i, floatData, Integer.valueOf(chartInfo.getKey()));
                        lineEntries.add(i, entry);
                    }

                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setDrawCircles(true);
                    lineDataSet.setColor(Color.parseColor("#ffffff"));
                    lineDataSet.setHighlightEnabled(false);
                    lineDataSet.setDrawValues(false);
                    dataSets.add(lineDataSet);
                    LineData lineData = new LineData(dataSets);

                    // As in the other chart types, this formatter only knows labels for indices
                    // within this bind's list.
                    chartRainsHolder.pattern_cutting_chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return listTime.get((int) value);
                        }
                    });
                    chartRainsHolder.pattern_cutting_chart.setData(lineData);
                    chartRainsHolder.pattern_cutting_chart.animateX(1500, Easing.EaseInCubic);
                    chartRainsHolder.pattern_cutting_chart.invalidate();
                }
                break;
        }
    }

    /**
     * Receives the switch's new checked state each time the title row's switch changes.
     */
    public interface OnCuttingCheckedChangeListener {
        void onChecked(boolean isChecked);
    }
}
