/*
 * Prepares a line chart and two info containers for a day row of a recycler list. The constructor
 * applies the shared styling in setChartProperty and then overrides parts of it, hiding axis
 * labels and switching the legend off again, so only the line is drawn.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class PatternRealTimeDayHolder extends RecyclerView.ViewHolder {


    public LineChart lineChart3;
    public LinearLayout layInfo, layInfo2;

    public PatternRealTimeDayHolder(View view) {
        super(view);

        layInfo = view.findViewById(R.id.layInfo);
        layInfo2 = view.findViewById(R.id.layInfo2);

        lineChart3 = view.findViewById(R.id.chart3);

        // Has to run first, since the later calls override the legend and label settings the
        // helper makes.
        setChartProperty(lineChart3);
        lineChart3.setNoDataText("暂无数据");

        lineChart3.getAxisLeft().setDrawLabels(false);
        lineChart3.getXAxis().setDrawLabels(false);
        lineChart3.getLegend().setDrawInside(false);
        lineChart3.setScaleEnabled(false);
        // Pads the left axis by 25 percent of the data span above and below. With values from 10
        // to 30 the axis runs from 5 to 35, so the line never touches the chart edges.
        lineChart3.getAxisLeft().setSpaceTop(25);
        lineChart3.getAxisLeft().setSpaceBottom(25);
        lineChart3.getLegend().setEnabled(false);
    }


    /**
     * Strips borders, grid background, description, axis lines and right-axis labels from a bar or
     * line chart, and puts the x axis at the bottom.
     */
    private void setChartProperty(BarLineChartBase barChart) {
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setDrawGridBackground(false);
        barChart.setDescription(null);
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        XAxis xAxis = barChart.getXAxis();

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        rightAxis.setDrawLabels(false);
        Legend legend = barChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.parseColor("#2E70BC"));
    }
}
