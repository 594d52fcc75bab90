/*
 * Caches the icon, name, sub-name and trailing arrow of a row shaped like the editable content
 * row, but here the sub-name is a read-only TextView.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentText5ViewHolder extends BaseViewHolder {

    public ImageView manageContentIcon;

    public TextView manageContentName;

    public TextView manageContentSubName;

    public ImageView manageContentGoto;

    public ResourceContentText5ViewHolder(View view) {
        super(view);
        manageContentIcon = view.findViewById(R.id.resource_content_icon);
        manageContentName = view.findViewById(R.id.resource_content_name);
        // Uses resource_content_subName like the editable holder, so one id serves both row kinds.
        // The view is typed as TextView here, which an EditText also satisfies.
        manageContentSubName = view.findViewById(R.id.resource_content_subName);
        manageContentGoto = view.findViewById(R.id.resource_content_goto);

    }
}
