/*
 * Binds each price entity's name, time and price into an adapter_pattern_dynamic_price_item row. A
 * tap on the row's layout goes to an optional listener.
 */
package com.torvadex.agro2.pattern.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternDynamicPriceEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternDynamicPriceItemHolder;

import java.util.List;

/**
 * Rows of the main markets' newest prices; a tapped row reports its market name.
 */
public class DynamicPricesAdapter extends BaseQuickAdapter<PatternDynamicPriceEntity, PatternDynamicPriceItemHolder> {

    private OnPriceClickListener onPriceClickListener;

    public DynamicPricesAdapter(List<PatternDynamicPriceEntity> data) {
        super(R.layout.adapter_pattern_dynamic_price_item, data);
    }

    public void setOnPriceClickListener(OnPriceClickListener onPriceClickListener) {
        this.onPriceClickListener = onPriceClickListener;
    }

    @Override
    protected void convert(PatternDynamicPriceItemHolder helper, final PatternDynamicPriceEntity item) {
        helper.price_content_name.setText(item.getName());
        helper.price_content_time.setText(item.getTime());
        helper.price_content_price.setText(item.getPrice());
        // A new click listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        helper.price_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time. A listener set after binding still
                // receives clicks, and taps made before any is set are ignored.
                if (onPriceClickListener != null) {
                    // The value passed as marketID is the row's displayed name, not a separate ID.
                    onPriceClickListener.onItemClick(item.getName());
                }
            }
        });
    }

    public interface OnPriceClickListener {
        void onItemClick(String marketID);
    }
}
