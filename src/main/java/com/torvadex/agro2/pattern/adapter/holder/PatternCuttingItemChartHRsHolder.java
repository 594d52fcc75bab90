/*
 * Builds a line-chart row for percentage values: the constructor finds the title and chart views,
 * then fixes the chart's look before any data is set. Touch is turned off and the description,
 * right axis and legend are hidden. Only the bottom x-axis and a left axis labelled in whole
 * percent remain, both with white text. The title text and chart data are not set here.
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

public class PatternCuttingItemChartHRsHolder extends BaseViewHolder {//moisture



    public TextView pattern_cutting_name;
    public LineChart pattern_cutting_chart;

    public PatternCuttingItemChartHRsHolder(View view) {
        super(view);
        pattern_cutting_name = view.findViewById(R.id.pattern_cutting_name);
        pattern_cutting_chart = view.findViewById(R.id.pattern_cutting_chart);



        // Shown in place of the plot while no data is assigned.
        pattern_cutting_chart.setNoDataText("暂无数据");
        pattern_cutting_chart.getDescription().setEnabled(false);
        pattern_cutting_chart.setTouchEnabled(false);
        //x轴
        XAxis xAxis = pattern_cutting_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(11f);
        // A granularity of 1 keeps x-axis labels at least one unit apart, so fractional positions
        // get no labels of their own.
        xAxis.setGranularity(1f);

        //y轴
        YAxis axisLeft = pattern_cutting_chart.getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to no decimals and appends a percent sign, so 45.6 prints as "46%";
                // String.format uses the default locale.
                return String.format("%.0f", value) + "%";
            }
        });
        // Pins the axis bottom at 0, so small percentages are drawn from zero rather than from the
        // data's own minimum.
        axisLeft.setAxisMinimum(0);
        axisLeft.setTextColor(Color.parseColor("#ffffff"));
        axisLeft.setTextSize(12f);
        axisLeft.setEnabled(true);

        YAxis axisRight = pattern_cutting_chart.getAxisRight();
        axisRight.setEnabled(false);
        //图例
        Legend legend = pattern_cutting_chart.getLegend();
        legend.setTextSize(10f);
        legend.setForm(Legend.LegendForm.SQUARE);
        // With the legend disabled, the size, form, alignment and orientation set after this take
        // effect only if it is enabled later.
        legend.setEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }
}
