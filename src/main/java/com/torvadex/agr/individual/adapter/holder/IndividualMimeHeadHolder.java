/*
 * Finds the round head image, name and sub text of a profile header row once per holder. The head
 * field is a CircleImageView, so the view at item_content_head must be that class.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agro2.common.view.CircleImageView;

public class IndividualMimeHeadHolder extends BaseViewHolder {

    public CircleImageView item_content_head;
    public TextView item_content_name, item_content_sub;

    public IndividualMimeHeadHolder(View view){
        super(view);

        item_content_head = view.findViewById(R.id.item_content_head);
        item_content_name = view.findViewById(R.id.item_content_name);
        item_content_sub = view.findViewById(R.id.item_content_sub);
    }

}
