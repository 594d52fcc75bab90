/*
 * Holds the time, name, price and container views of one price row. They are looked up once when
 * the row view is created, and adapter code writes to the public fields on each bind.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternDynamicPriceItemHolder extends BaseViewHolder {


    public TextView price_content_time;
    public TextView price_content_name;
    public TextView price_content_price;
    public LinearLayout price_content_layout;


    /**
     * Each lookup yields null if the inflated layout lacks that id.
     */
    public PatternDynamicPriceItemHolder(View view) {
        super(view);

        price_content_time = view.findViewById(R.id.price_content_time);
        price_content_name = view.findViewById(R.id.price_content_name);
        price_content_price = view.findViewById(R.id.price_content_price);
        price_content_layout = view.findViewById(R.id.price_content_layout);
    }
}
