/*
 * Finds a message row's round icon, name and sub text once per holder. The icon is typed as
 * CircleImageView, so the layout must use that class at item_content_icon, or the cast throws.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agro2.common.view.CircleImageView;

public class IndividualMessageItemHolder extends BaseViewHolder {

    public CircleImageView item_content_icon;
    public TextView item_content_name, item_content_sub;

    public IndividualMessageItemHolder(View view){
        super(view);

        item_content_icon = view.findViewById(R.id.item_content_icon);
        item_content_name = view.findViewById(R.id.item_content_name);
        item_content_sub = view.findViewById(R.id.item_content_sub);
    }

}
