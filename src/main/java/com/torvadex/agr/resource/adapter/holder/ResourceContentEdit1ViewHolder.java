/*
 * Caches the icon, name label, editable sub-name field and trailing arrow of one list row, each
 * looked up once by id.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceContentEdit1ViewHolder extends BaseViewHolder {


    public ImageView manageContentIcon;

    public TextView manageContentName;

    public EditText manageContentSubName;

    public ImageView manageContentGoto;

    public ResourceContentEdit1ViewHolder(View view) {
        super(view);
        manageContentIcon = view.findViewById(R.id.resource_content_icon);
        manageContentName = view.findViewById(R.id.resource_content_name);
        // Uses the resource_content_subName id rather than the resource_content_sub id of the add
        // row. The field is typed EditText, so the view at this id must be an EditText or the
        // assignment throws.
        manageContentSubName = view.findViewById(R.id.resource_content_subName);
        manageContentGoto = view.findViewById(R.id.resource_content_goto);

    }
}
