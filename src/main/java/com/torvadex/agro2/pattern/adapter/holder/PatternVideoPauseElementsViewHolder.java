/*
 * Prepares one row holding a title, a line chart and a list of eight fixed names. The chart has
 * touch, description, legend and right axis off and a bottom x axis. The list gets its adapter
 * right away, while the chart data and title are set by the adapter later.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class PatternVideoPauseElementsViewHolder extends BaseViewHolder {


    public TextView pause_content_title;
    public LineChart pause_content_chart;
    public ListView pause_content_recycler;

    /**
     * Display names for the list, shown in this order, one item each.
     */
    private String[] tabName = new String[]{"温度", "降水", "风速", "光照", "CO₂", "PH", "土壤湿度", "土壤温度"};

    public PatternVideoPauseElementsViewHolder(View view) {
        super(view);

        pause_content_title = view.findViewById(R.id.pause_content_title);
        pause_content_chart = view.findViewById(R.id.pause_content_chart);
        pause_content_recycler = view.findViewById(R.id.pause_content_recycler);

        pause_content_chart.setNoDataText("暂无数据");
        pause_content_chart.getDescription().setEnabled(false);
        pause_content_chart.setTouchEnabled(false);
        pause_content_chart.getLegend().setEnabled(false);

        XAxis xAxis = pause_content_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxis = pause_content_chart.getAxisLeft();
        yAxis.setDrawLabels(true);
        yAxis.setDrawGridLines(false);
        pause_content_chart.getAxisRight().setEnabled(false);


        // The single-resource ArrayAdapter constructor requires the given layout to be a TextView,
        // and shows each name's toString in it.
        ArrayAdapter tAdapter = new ArrayAdapter(view.getContext(), R.layout.adapter_pattern_simple_list_item_1, tabName);
        pause_content_recycler.setAdapter(tAdapter);
    }
}
