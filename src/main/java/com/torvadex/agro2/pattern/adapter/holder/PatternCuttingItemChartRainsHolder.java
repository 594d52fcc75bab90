/*
 * Builds a line-chart row for rainfall in millimetres: it finds the title and chart views, then
 * configures the chart once, when the holder is built. Touch, description, right axis and legend
 * are off. The x-axis sits at the bottom with white 12-point labels, and the left axis starts at
 * zero and prints one decimal with a "mm" suffix.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PatternCuttingItemChartRainsHolder extends BaseViewHolder {
    public TextView pattern_cutting_name;
    public LineChart pattern_cutting_chart;

    public PatternCuttingItemChartRainsHolder(View view) {
        super(view);
        pattern_cutting_name = view.findViewById(R.id.pattern_cutting_name);
        pattern_cutting_chart = view.findViewById(R.id.pattern_cutting_chart);


        pattern_cutting_chart.setNoDataText("暂无数据");
        pattern_cutting_chart.getDescription().setEnabled(false);
        pattern_cutting_chart.setTouchEnabled(false);
        //x轴
        XAxis xAxis = pattern_cutting_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(12f);
        xAxis.setGranularity(1f);

        //y轴
        YAxis axisLeft = pattern_cutting_chart.getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // One decimal plus the unit, so 12.34 becomes "12.3mm" and 0 becomes "0.0mm".
                return String.format("%.1f", value) + "mm";
            }
        });
        // Fixes the axis bottom at 0, so a series of small amounts still starts from zero instead
        // of from its own lowest value.
        axisLeft.setAxisMinimum(0);
        // A step of 0.1 matches the one-decimal format, so neighbouring labels do not round to the
        // same text.
        axisLeft.setGranularity(0.1f);
        axisLeft.setTextColor(Color.parseColor("#ffffff"));
        axisLeft.setTextSize(12f);
        axisLeft.setEnabled(true);

        YAxis axisRight = pattern_cutting_chart.getAxisRight();
        axisRight.setEnabled(false);
        //图例
        Legend legend = pattern_cutting_chart.getLegend();
        legend.setTextSize(10f);
        legend.setForm(Legend.LegendForm.SQUARE);
        // The legend settings that follow apply only if the legend is enabled again later.
        legend.setEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }
}
