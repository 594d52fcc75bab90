/*
 * Holds the single label of a divider row, found once through the adapter_divider_item_name id
 * when the holder is created.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentDividerViewHolder extends BaseViewHolder {


    public TextView adapterDividerItemName;

    public ResourceContentDividerViewHolder(View view) {
        super(view);
        adapterDividerItemName = view.findViewById(R.id.adapter_divider_item_name);

    }
}
