/*
 * Caches the icon, name, subtitle and trailing arrow views of one list row so an adapter can bind
 * them without repeating lookups.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentAddViewHolder extends BaseViewHolder {


    public ImageView resource_content_icon;

    public TextView resource_content_name;

    public TextView resource_content_sub;

    public ImageView resource_content_goto;

    public ResourceContentAddViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated layout lacks that id, so this holder needs a
        // layout that contains all four ids.
        resource_content_icon = view.findViewById(R.id.resource_content_icon);
        resource_content_name = view.findViewById(R.id.resource_content_name);
        resource_content_sub = view.findViewById(R.id.resource_content_sub);
        resource_content_goto = view.findViewById(R.id.resource_content_goto);

    }
}
