/*
 * Caches a row with a name and three secondary text fields, each paired with its own separator
 * view, so an adapter can fill them per item without repeated lookups.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentText4ViewHolder extends BaseViewHolder {

    public TextView resourceContentName;

    public View resourceContentDivider1;

    public TextView resourceContentSubName;

    public View resourceContentDivider2;

    public TextView resourceContentSubName1;

    public View resourceContentDivider3;

    public TextView resourceContentSubName2;

    public ResourceContentText4ViewHolder(View view) {
        super(view);
        resourceContentName = view.findViewById(R.id.resource_content_name);
        // Fields and ids pair up as divider_1 with subName, divider_2 with subName_1 and divider_3
        // with subName_2. The suffixes are offset by one, which matters when matching a field to
        // its id.
        resourceContentDivider1 = view.findViewById(R.id.resource_content_divider_1);
        resourceContentSubName = view.findViewById(R.id.resource_content_subName);
        resourceContentDivider2 = view.findViewById(R.id.resource_content_divider_2);
        resourceContentSubName1 = view.findViewById(R.id.resource_content_subName_1);
        resourceContentDivider3 = view.findViewById(R.id.resource_content_divider_3);
        resourceContentSubName2 = view.findViewById(R.id.resource_content_subName_2);
    }
}
