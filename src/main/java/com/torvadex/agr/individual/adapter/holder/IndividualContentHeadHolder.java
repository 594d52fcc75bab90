/*
 * Resolves the four views of a header-style row once, when the holder is built: two images
 * (item_content_icon, item_content_goto), a round head image and a name label. The adapter fills
 * these on each bind.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agro2.common.view.CircleImageView;

public class IndividualContentHeadHolder extends BaseViewHolder {

    public ImageView item_content_icon, item_content_goto;
    /**
     * findViewById casts to the field's type, so the layout must declare a CircleImageView at
     * item_content_head, or construction throws a ClassCastException.
     */
    public CircleImageView item_content_head;
    public TextView item_content_name;

    public IndividualContentHeadHolder(View view){
        super(view);

        item_content_icon = view.findViewById(R.id.item_content_icon);
        item_content_goto = view.findViewById(R.id.item_content_goto);
        item_content_head = view.findViewById(R.id.item_content_head);
        item_content_name = view.findViewById(R.id.item_content_name);
    }

}
