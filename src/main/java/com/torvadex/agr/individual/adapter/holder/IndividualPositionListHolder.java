/*
 * Finds one position row's icon, name and sub text, plus two text views named edit and delete,
 * once per holder. The adapter can then bind the row's content and set up those two texts for each
 * item.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualPositionListHolder extends BaseViewHolder {

    public ImageView item_content_icon;
    public TextView item_content_name, item_content_sub, item_content_edit, item_content_delete;

    public IndividualPositionListHolder(View view){
        super(view);

        item_content_icon = view.findViewById(R.id.item_content_icon);
        item_content_name = view.findViewById(R.id.item_content_name);
        item_content_sub = view.findViewById(R.id.item_content_sub);

        // These are TextViews rather than buttons, so anything they do on tap comes from listeners
        // the adapter sets.
        item_content_edit = view.findViewById(R.id.item_content_edit);
        item_content_delete = view.findViewById(R.id.item_content_delete);
    }

}
