package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

/**
 * One cell of the picture grid: the picture (or the add button) and its delete button.
 */
public class BatchGridImageItemHolder extends BaseViewHolder {

    public ImageView mImg;
    public LinearLayout ll_del;

    public BatchGridImageItemHolder(View itemView) {
        super(itemView);
        // Views are looked up once per holder. If an id is missing from the cell layout,
        // findViewById returns null and the field stays null.
        mImg = itemView.findViewById(R.id.batch_grid_img);
        ll_del = itemView.findViewById(R.id.batch_grid_del);
    }
}
