/*
 * Caches the views of a selectable row: a name, two secondary text lines and a check box whose
 * state the adapter can read or set.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentSelectViewHolder extends BaseViewHolder {

    public TextView resource_content_name;

    public TextView resource_content_subName;

    public TextView resource_content_subName2;

    public CheckBox resource_content_check;

    public ResourceContentSelectViewHolder(View view) {
        super(view);
        resource_content_name = view.findViewById(R.id.resource_content_name);
        resource_content_subName = view.findViewById(R.id.resource_content_subName);
        // subName2 is a separate id from subName. If the layout lacks either id, that field stays
        // null.
        resource_content_subName2 = view.findViewById(R.id.resource_content_subName2);
        resource_content_check = view.findViewById(R.id.resource_content_check);
    }
}
