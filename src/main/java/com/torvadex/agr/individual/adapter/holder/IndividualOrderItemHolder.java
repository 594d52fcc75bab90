/*
 * Gathers the views of one order-history row once, in the constructor: two images, five texts and
 * an outer LinearLayout. The adapter then binds the item's image, name, finish text, price, status
 * and content, and any open indicator, through these public fields.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualOrderItemHolder extends BaseViewHolder {

    /**
     * Field names are camelCase while their ids are snake_case. Each field maps to the id made of
     * the same words, for example orderHistoryItemStatue maps to order_history_item_statue.
     */
    public ImageView orderHistoryItemImg, orderHistoryItemOpened;
    public TextView orderHistoryItemName, orderHistoryItemFinish, orderHistoryItemPrice,
                    orderHistoryItemStatue, orderHistoryItemContent;
    public LinearLayout orderHistoryItemLayout;

    public IndividualOrderItemHolder(View view){
        super(view);

        // The order of these lookups does not matter, because each one only reads the inflated
        // view and stores the result.
        orderHistoryItemImg = view.findViewById(R.id.order_history_item_img);
        orderHistoryItemName = view.findViewById(R.id.order_history_item_name);
        orderHistoryItemFinish = view.findViewById(R.id.order_history_item_finish);
        orderHistoryItemPrice = view.findViewById(R.id.order_history_item_price);
        orderHistoryItemStatue = view.findViewById(R.id.order_history_item_statue);
        orderHistoryItemLayout = view.findViewById(R.id.order_history_item_layout);
        orderHistoryItemContent = view.findViewById(R.id.order_history_item_content);
        orderHistoryItemOpened = view.findViewById(R.id.order_history_item_opened);
    }

}
