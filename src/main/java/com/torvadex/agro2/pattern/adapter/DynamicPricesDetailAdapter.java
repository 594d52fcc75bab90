/*
 * Fills each adapter_pattern_dynamic_price_info_item row with one entity's time and price text.
 * The rows have no click handling.
 */
package com.torvadex.agro2.pattern.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternDynamicPriceInfoEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternDynamicPriceInfoItemHolder;

import java.util.List;

/**
 * Rows of one market's daily prices.
 */
public class DynamicPricesDetailAdapter extends BaseQuickAdapter<PatternDynamicPriceInfoEntity, PatternDynamicPriceInfoItemHolder> {

    public DynamicPricesDetailAdapter(List<PatternDynamicPriceInfoEntity> data) {
        super(R.layout.adapter_pattern_dynamic_price_info_item, data);
    }

    @Override
    protected void convert(PatternDynamicPriceInfoItemHolder helper, PatternDynamicPriceInfoEntity item) {
        // Values are shown exactly as the entity returns them, with no formatting or fallback for
        // empty text.
        helper.content_time.setText(item.getTime());
        helper.content_price.setText(item.getPrice());
    }
}
