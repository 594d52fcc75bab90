/*
 * Builds one alert-setting row. Besides finding its title, switch and time views, the constructor
 * gives the nested recycler_alert a CustomLinearLayoutManager and its own
 * IndividualServiceSettingSubAdapter. Each holder therefore owns one sub-list, and that sub-list's
 * data is supplied later from outside.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.IndividualServiceSettingSubAdapter;
import com.torvadex.agro2.common.view.CustomLinearLayoutManager;

public class IndividualServiceSettingHolder extends BaseViewHolder {

    public TextView tv_alert_title;
    public Switch switch_alert;
    public RecyclerView recycler_alert;
    public IndividualServiceSettingSubAdapter subAdapter;
    public LinearLayout layout_alert_time;
    public TextView tv_alert_time;

    public IndividualServiceSettingHolder(View view) {
        super(view);

        tv_alert_title = view.findViewById(R.id.tv_alert_title);
        switch_alert = view.findViewById(R.id.switch_alert);
        recycler_alert = view.findViewById(R.id.recycler_alert);
        // A RecyclerView lays out no children without a layout manager, so one is attached here,
        // using the row's context.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(view.getContext());
        recycler_alert.setLayoutManager(manager);
        // Created once with null data and kept in a public field. Binding a row can then give this
        // same adapter its level data instead of creating a new adapter.
        subAdapter = new IndividualServiceSettingSubAdapter(null);
        recycler_alert.setAdapter(subAdapter);
        layout_alert_time = view.findViewById(R.id.layout_alert_time);
        tv_alert_time = view.findViewById(R.id.tv_alert_time);
    }
}
