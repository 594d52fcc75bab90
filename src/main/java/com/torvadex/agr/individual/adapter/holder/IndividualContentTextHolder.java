/*
 * Looks up the views of a text-style row once: two images (item_content_icon and
 * item_content_goto) and two texts (a name and a sub text). They are kept in public fields so the
 * adapter can bind each item without new lookups, and without changing which views the row
 * contains.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualContentTextHolder extends BaseViewHolder {

    public ImageView item_content_icon, item_content_goto;
    public TextView item_content_name, item_content_sub;

    public IndividualContentTextHolder(View view){
        super(view);

        item_content_icon = view.findViewById(R.id.item_content_icon);
        item_content_goto = view.findViewById(R.id.item_content_goto);
        item_content_name = view.findViewById(R.id.item_content_name);
        item_content_sub = view.findViewById(R.id.item_content_sub);
    }

}
