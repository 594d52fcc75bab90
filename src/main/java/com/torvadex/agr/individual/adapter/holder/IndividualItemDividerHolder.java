/*
 * Holds no views of its own, so a divider row simply shows its inflated layout unchanged.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class IndividualItemDividerHolder extends BaseViewHolder {

    public IndividualItemDividerHolder(View view){
        super(view);
    }

}
