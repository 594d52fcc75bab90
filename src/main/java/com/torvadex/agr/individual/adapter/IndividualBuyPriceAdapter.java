/*
 * Shows selectable price options, each with a check box and a formatted price followed by its
 * unit. Taps are reported through an optional listener that receives the tapped item's price id.
 */
package com.torvadex.agr.individual.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.IndividualBuyPriceEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualBuyPriceViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class IndividualBuyPriceAdapter extends BaseQuickAdapter<IndividualBuyPriceEntity, IndividualBuyPriceViewHolder> {
    public IndividualBuyPriceAdapter(@Nullable List<IndividualBuyPriceEntity> data) {
        super(R.layout.individual_adapter_buy_price, data);
    }

    /**
     * Optional, and read at tap time, so it may be set before or after rows are bound.
     */
    private OnPriceClickListener onPriceClickListener;

    public void setOnPriceClickListener(OnPriceClickListener onPriceClickListener) {
        this.onPriceClickListener = onPriceClickListener;
    }

    public interface OnPriceClickListener {
        void onClick(String priceId);
    }

    @Override
    protected void convert(IndividualBuyPriceViewHolder helper, final IndividualBuyPriceEntity item) {
        // The check box only mirrors isSelect. The adapter never changes selection itself, so the
        // listener's owner must update the data and refresh the list.
        helper.content_check.setChecked(item.isSelect());
        // Uses two fixed decimals: a price of 5 shows as 5.00 and 12.3 as 12.30, and the unit is
        // then appended directly.
        DecimalFormat df = new DecimalFormat("0.00");
        helper.content_name.setText(String.valueOf(df.format(item.getPrice()) + item.getUnit()));
        // Each bind replaces the click handler so that it captures this row's item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onPriceClickListener) {
                    onPriceClickListener.onClick(item.getPriceId());
                }
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so it does nothing further.
                return true;
            }
        });
    }
}
