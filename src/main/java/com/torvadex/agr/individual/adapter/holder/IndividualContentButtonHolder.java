/*
 * Keeps the single text view of a button-style row, found once at construction, so the adapter can
 * set its label directly on each bind.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualContentButtonHolder extends BaseViewHolder {

    public TextView item_content_name;

    public IndividualContentButtonHolder(View view){
        super(view);

        item_content_name = view.findViewById(R.id.item_content_name);
    }

}
