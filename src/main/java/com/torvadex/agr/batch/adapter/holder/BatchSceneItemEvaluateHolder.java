/*
 * Sets up a bar chart once, when the holder is created, so that binding a row only has to supply
 * the date text and the chart data. Touch is off and the x axis is fixed to 0..15, with names
 * shown only at positions 3, 8 and 13. Both y axes are hidden and the legend sits at the top
 * right.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BatchSceneItemEvaluateHolder extends BaseViewHolder {

    public TextView batch_content_date;
    public BarChart batch_content_chart;


    public BatchSceneItemEvaluateHolder(View itemView) {
        super(itemView);

        batch_content_date = itemView.findViewById(R.id.batch_content_date);
        batch_content_chart = itemView.findViewById(R.id.batch_content_chart);

        // This text appears until data is set, and again whenever the chart is given no data.
        batch_content_chart.setNoDataText("暂无数据");
        batch_content_chart.getDescription().setEnabled(false);

        // With touch off, the chart does no highlighting, dragging or zooming.
        batch_content_chart.setTouchEnabled(false);
        // With setFitBars false the chart does not widen its x range by half a bar width on each
        // side, so the fixed 0..15 bounds below stay as set.
        batch_content_chart.setFitBars(false);

        XAxis xAxis = batch_content_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Minimum 0, maximum 15 and granularity 1 give 16 whole-number positions, 0 through 15;
        // setLabelCount(16, false) asks for a label at each one without forcing them.
        xAxis.setAxisMaximum(15f);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(16, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.batch_color_text_1));
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only x = 3, 8 and 13 get a label, and every other position returns an empty
                // string. At 16 positions, for example, 3 shows the first label and 4 shows
                // nothing. Trailing wide spaces pad each label's text.
                if(value == 3f){
                    return "温度/℃　　";
                }else if(value == 8f){
                    return "降水/mm　　";
                }else if(value == 13f){
                    return "降水天数　";
                }else{
                    return "";
                }
            }
        });

        YAxis axisLeft = batch_content_chart.getAxisLeft();
        // The left axis is hidden, but its minimum still sets the value range the bars are drawn
        // against, so bars start from zero.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);

        YAxis axisRight = batch_content_chart.getAxisRight();
        axisRight.setEnabled(false);

        Legend legend = batch_content_chart.getLegend();
        legend.setTextSize(10f);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

    }
}
