/*
 * Looks up the icon and name views of a two-view row once at construction. Unlike the other
 * content holders, it has no subtitle or arrow field.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentNoDataViewHolder extends BaseViewHolder {

    public ImageView resourceContentIcon;

    public TextView resourceContentName;

    public ResourceContentNoDataViewHolder(View view) {
        super(view);
        resourceContentIcon = view.findViewById(R.id.resource_content_icon);
        resourceContentName = view.findViewById(R.id.resource_content_name);

    }
}
