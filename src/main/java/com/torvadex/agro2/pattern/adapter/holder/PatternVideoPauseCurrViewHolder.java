/*
 * Configures a bar chart for one row when the holder is built. Touch, description, legend and both
 * y axes are disabled, leaving only bars and a bottom x axis with small rotated labels. The x axis
 * shows up to nine labels at whole steps, and its text color is resolved from the row's context.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

public class PatternVideoPauseCurrViewHolder extends BaseViewHolder {


    public BarChart pause_content_chart;

    public PatternVideoPauseCurrViewHolder(View view) {
        super(view);
        pause_content_chart = view.findViewById(R.id.pause_content_chart);
        pause_content_chart.setNoDataText("暂无数据");
        pause_content_chart.getDescription().setEnabled(false);
        pause_content_chart.setTouchEnabled(false);
        XAxis xAxis = pause_content_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(9, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(view.getContext(), R.color.app_base_text_title_1));
        xAxis.setTextSize(10);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setGranularity(1f);
        // With both y axes off, values can only be read from the bar heights.
        pause_content_chart.getAxisLeft().setEnabled(false);
        pause_content_chart.getAxisRight().setEnabled(false);
        pause_content_chart.getLegend().setEnabled(false);
    }
}
