/*
 * Holds the name and sub-name text views of a two-line row, fetched once by id so the adapter can
 * set text without searching the view tree again.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentText2ViewHolder extends BaseViewHolder {

    public TextView resourceContentName;

    public TextView resourceContentSubName;

    public ResourceContentText2ViewHolder(View view) {
        super(view);
        resourceContentName = view.findViewById(R.id.resource_content_name);
        resourceContentSubName = view.findViewById(R.id.resource_content_subName);
    }
}
