/*
 * Builds a line-chart row for temperature readings once, when the holder is built: it finds the
 * title and chart views, turns off touch, description, right axis and legend, and places white
 * x-axis labels at the bottom. Unlike the rain and humidity holders, the left axis has no fixed
 * minimum, so its range follows the data.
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

public class PatternCuttingItemChartTemsHolder extends BaseViewHolder {
    public TextView pattern_cutting_name;
    public LineChart pattern_cutting_chart;

    public PatternCuttingItemChartTemsHolder(View view) {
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

        xAxis.setAvoidFirstLastClipping(true);//避免在绘制第一个和最后一个时被裁剪
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(11f);
        // A granularity of 1 keeps x-axis labels at whole-unit spacing.
        xAxis.setGranularity(1f);

        //y轴
        YAxis axisLeft = pattern_cutting_chart.getAxisLeft();
        // No setAxisMinimum is applied, so the axis range comes from the data and readings below
        // zero stay visible.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Keeps one decimal and adds a degree sign, so -3.5 prints as "-3.5°" and 21 as
                // "21.0°".
                return String.format("%.1f", value) + "°";
            }
        });
        axisLeft.setTextColor(Color.parseColor("#ffffff"));
        axisLeft.setTextSize(12f);
        axisLeft.setEnabled(true);

        YAxis axisRight = pattern_cutting_chart.getAxisRight();
        axisRight.setEnabled(false);
        //图例
        Legend legend = pattern_cutting_chart.getLegend();
        legend.setTextSize(10f);
        legend.setForm(Legend.LegendForm.SQUARE);
        // The legend is hidden, so the layout settings below matter only if it is shown again.
        legend.setEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }
}
