/*
 * Caches the price, time and container views of one list row, so binding code can set them through
 * public fields instead of looking them up on each bind.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternDynamicPriceInfoItemHolder extends BaseViewHolder {


    public TextView content_price;
    public TextView content_time;
    public LinearLayout content_layout;

    public PatternDynamicPriceInfoItemHolder(View view) {
        super(view);
        content_price = view.findViewById(R.id.content_price);
        content_time = view.findViewById(R.id.content_time);
        content_layout = view.findViewById(R.id.content_layout);
    }
}
