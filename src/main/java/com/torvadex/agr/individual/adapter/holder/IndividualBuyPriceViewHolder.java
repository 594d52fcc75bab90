/*
 * Looks up a row's table layout, name label and check box once, when the holder is created. It
 * keeps them in public fields so the adapter can set the text and check state for each item
 * without searching the view again.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualBuyPriceViewHolder extends BaseViewHolder {

    public TableRow content_layout;
    public TextView content_name;
    public CheckBox content_check;

    public IndividualBuyPriceViewHolder(View view){
        super(view);

        content_layout   = view.findViewById(R.id.content_layout);
        content_name   = view.findViewById(R.id.content_name);
        content_check   = view.findViewById(R.id.content_check);

    }

}
