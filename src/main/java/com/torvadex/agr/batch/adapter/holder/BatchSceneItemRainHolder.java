/*
 * Sets up a line chart once per holder: touch off, an x range fixed to 0..15 in steps of 1, and a
 * legend at the top right. Binding then only fills in the date and the data. No value formatter is
 * set, so the x labels show the chart's default numbers.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class BatchSceneItemRainHolder extends BaseViewHolder {

    public TextView batch_content_date;
    public LineChart batch_content_chart;

    public BatchSceneItemRainHolder(View itemView) {
        super(itemView);

        batch_content_date = itemView.findViewById(R.id.batch_content_date);
        batch_content_chart = itemView.findViewById(R.id.batch_content_chart);

        batch_content_chart.setNoDataText("暂无数据");
        batch_content_chart.getDescription().setEnabled(false);

        // Turning touch off removes all highlighting, dragging and zooming on this chart.
        batch_content_chart.setTouchEnabled(false);

        XAxis xAxis = batch_content_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Fixed bounds keep the x axis at 0..15 whatever x values the data holds; points outside
        // that range are not shown.
        xAxis.setAxisMaximum(15f);
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.batch_color_text_1));
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1f);

        YAxis axisLeft = batch_content_chart.getAxisLeft();
        // The left y axis stays visible and, with no minimum or maximum set, scales to the data's
        // range.
        axisLeft.setEnabled(true);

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
