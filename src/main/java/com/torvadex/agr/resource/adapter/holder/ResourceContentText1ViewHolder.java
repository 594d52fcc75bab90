/*
 * Caches a read-only row with a name, two secondary text fields and an extra image view, so that
 * binding can reuse them.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentText1ViewHolder extends BaseViewHolder {

    public TextView resourceContentName;

    public TextView resourceContentSubName1;

    public TextView resourceContentSubName2;

    public ImageView resourceContentAssess;

    public ResourceContentText1ViewHolder(View view) {
        super(view);
        resourceContentName = view.findViewById(R.id.resource_content_name);
        resourceContentSubName1 = view.findViewById(R.id.resource_content_sub_name_1);
        resourceContentSubName2 = view.findViewById(R.id.resource_content_sub_name_2);
        // findViewById yields null when a layout lacks resource_content_assess, so any layout used
        // with this holder needs that id for the image field to be usable.
        resourceContentAssess = view.findViewById(R.id.resource_content_assess);
    }
}
