/*
 * Caches a selectable row with a round icon, name, subtitle and check box. The icon field is typed
 * to a circular image view class from the common module.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agro2.common.view.CircleImageView;

public class ResourceJobSelectViewHolder extends BaseViewHolder {

    /**
     * The view at resource_content_icon must be that circular image class, or the assignment from
     * findViewById throws a ClassCastException.
     */
    public CircleImageView resource_content_icon;

    public TextView resource_content_name;

    public TextView resource_content_sub;

    public CheckBox resource_content_check;

    public ResourceJobSelectViewHolder(View view) {
        super(view);
        resource_content_icon = view.findViewById(R.id.resource_content_icon);
        resource_content_name = view.findViewById(R.id.resource_content_name);
        resource_content_sub = view.findViewById(R.id.resource_content_sub);
        resource_content_check = view.findViewById(R.id.resource_content_check);
    }
}
