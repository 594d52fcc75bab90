/*
 * Caches a row with a name, a plain View used as a separator and a sub-name.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentText3ViewHolder extends BaseViewHolder {

    public TextView resourceContentName;

    public View resourceContentDivider;

    public TextView resourceContentSubName;

    public ResourceContentText3ViewHolder(View view) {
        super(view);
        resourceContentName = view.findViewById(R.id.resource_content_name);
        // The separator is typed as View, not as a widget subclass, so only generic properties
        // such as visibility can be set on it without a cast.
        resourceContentDivider = view.findViewById(R.id.resource_content_divider);
        resourceContentSubName = view.findViewById(R.id.resource_content_subName);
    }
}
