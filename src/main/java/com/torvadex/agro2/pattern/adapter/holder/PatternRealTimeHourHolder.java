/*
 * Sets up a line chart and a bar chart for the hourly row of a recycler list. Each chart first
 * goes through the shared setChartProperty styling and is then adjusted. The line chart loses its
 * x axis, legend and left labels, while the bar chart keeps white bottom labels and the legend the
 * helper enables. No data is set here, and the adapter fills both charts later.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PatternRealTimeHourHolder extends RecyclerView.ViewHolder {


    public LineChart lineChart1;
    public BarChart barChart2;

    public LinearLayout layView, layWind;

    public PatternRealTimeHourHolder(View view) {
        super(view);

        layView = view.findViewById(R.id.layView);
        layWind = view.findViewById(R.id.layWind);

        lineChart1 = view.findViewById(R.id.chart1);
        barChart2 = view.findViewById(R.id.chart2);

        setChartProperty(lineChart1);
        lineChart1.setScaleEnabled(false);
        // Formats left-axis values with one decimal and a degree sign, so 23.46 becomes "23.5°".
        // String.format uses the default locale, so some devices print a comma as the decimal
        // mark.
        lineChart1.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.1f", value) + "°";
            }
        });

        // Zero padding lets the axis range end exactly at the lowest and highest values.
        lineChart1.getAxisLeft().setSpaceTop(0);
        lineChart1.getAxisLeft().setSpaceBottom(0);
        lineChart1.getAxisLeft().setTextColor(Color.WHITE);
        lineChart1.getAxisLeft().setTextSize(12);
        lineChart1.getXAxis().setTextColor(Color.WHITE);
        lineChart1.getXAxis().setTextSize(12);
        lineChart1.getAxisLeft().setDrawGridLines(false);
        lineChart1.getAxisLeft().setGridColor(Color.WHITE);
        lineChart1.getXAxis().setEnabled(false);
        lineChart1.getAxisLeft().setDrawLabels(false);
        lineChart1.getLegend().setEnabled(false);
        // Left-axis steps are never closer than 2 apart, and the axis aims for four labels.
        lineChart1.getAxisLeft().setGranularity(2);
        lineChart1.getAxisLeft().setLabelCount(4);


        // The bar chart keeps the legend the helper enabled, drawn without a form symbol and in
        // the helper's text color.
        setChartProperty(barChart2);
        barChart2.getAxisLeft().setDrawLabels(false);

        barChart2.setScaleEnabled(false);

        barChart2.getXAxis().setTextColor(Color.WHITE);
        barChart2.getXAxis().setTextSize(12);


        // Left-axis steps are never closer than 1 apart, and the axis aims for three labels.
        barChart2.getAxisLeft().setGranularity(1);
        barChart2.getAxisLeft().setLabelCount(3);
        barChart2.getXAxis().setDrawAxisLine(false);
    }


    /**
     * Removes borders, grid background, description, axis lines and grid lines, hides right-axis
     * labels and puts the x axis at the bottom. The constructor overrides the legend settings
     * afterwards.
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
