/*
 * Configures a combined chart for one row when the holder is built. Touch, description and legend
 * are turned off, the x axis is rotated and placed at the bottom, and both y axes start at zero,
 * each with its own unit suffix. Data is set later by the adapter, and until then the chart shows
 * its no-data text.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PatternVideoPauseAccuViewHolder extends BaseViewHolder {


    public CombinedChart pause_content_chart;

    public PatternVideoPauseAccuViewHolder(View view) {
        super(view);
        pause_content_chart = view.findViewById(R.id.pause_content_chart);
        pause_content_chart.setNoDataText("暂无数据");
        pause_content_chart.getDescription().setEnabled(false);
        pause_content_chart.setTouchEnabled(false);
        XAxis xAxis = pause_content_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Allows up to nine x labels without forcing them, so the library may show fewer. A
        // granularity of 1 keeps labels at whole x steps, and the -45 degree rotation keeps long
        // labels from overlapping.
        xAxis.setLabelCount(9, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(view.getContext(), R.color.app_base_text_title_1));
        xAxis.setTextSize(10);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setGranularity(1f);
        YAxis yAxis_l = pause_content_chart.getAxisLeft();
        yAxis_l.setAxisMinimum(0);
        yAxis_l.setDrawLabels(true);
        yAxis_l.setDrawGridLines(false);
        // Appends the unit to the float's default string, so 12 is shown as "12.0℃". The right
        // axis does the same with "ml".
        yAxis_l.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "℃";
            }
        });
        YAxis yAxis_r = pause_content_chart.getAxisRight();
        yAxis_r.setAxisMinimum(0);
        yAxis_r.setDrawLabels(true);
        yAxis_r.setDrawGridLines(false);
        yAxis_r.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "ml";
            }
        });
        pause_content_chart.getLegend().setEnabled(false);
    }
}
