/*
 * Holds the label of a job-list divider row, found by the same adapter_divider_item_name id that
 * the content divider holder uses.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceJobDividerViewHolder extends BaseViewHolder {


    public TextView adapterDividerName;

    public ResourceJobDividerViewHolder(View view) {
        super(view);
        adapterDividerName = view.findViewById(R.id.adapter_divider_item_name);
    }
}
