/*
 * Finds the child views of a monitoring-point list row once, when the holder is built, and keeps
 * them in public fields. An adapter can then fill them on each bind without searching the view
 * tree again. A field is null if its id is missing from the inflated layout.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.view.XCRoundRectImageView;

public class MonitorPointViewHolder extends BaseViewHolder {

    public TextView monitorContentName;
    public Button monitorContentBuy;
    public TextView monitorContentSubName;
    public TextView monitorContentSubName1;
    public XCRoundRectImageView monitor_content_icon;

    public TextView monitor_content_status;

    /**
     * Every lookup runs against the row view passed to super, so the ids resolve only if they
     * exist in the layout inflated for this holder.
     */
    public MonitorPointViewHolder(View view) {
        super(view);
        monitorContentName = view.findViewById(R.id.monitor_content_name);
        monitorContentBuy = view.findViewById(R.id.monitor_content_buy);
        monitorContentSubName = view.findViewById(R.id.monitor_content_sub_name);
        monitorContentSubName1 = view.findViewById(R.id.monitor_content_sub_name_1);
        monitor_content_icon = view.findViewById(R.id.monitor_content_icon);
        monitor_content_status = view.findViewById(R.id.monitor_content_status);

    }
}
