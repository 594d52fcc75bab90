/*
 * Holds a row's container layout, icon and name, looked up once by id so a menu adapter can style
 * them and react to taps on each bind.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class BatchInfoMenuItemHolder extends BaseViewHolder {

    /**
     * Typed as LinearLayout, so the view under this id must be one, or the lookup throws
     * ClassCastException.
     */
    public LinearLayout batch_content_layout;
    public ImageView batch_content_icon;
    public TextView batch_content_name;


    public BatchInfoMenuItemHolder(View itemView) {
        super(itemView);

        batch_content_layout = itemView.findViewById(R.id.batch_content_layout);
        batch_content_icon = itemView.findViewById(R.id.batch_content_icon);
        batch_content_name = itemView.findViewById(R.id.batch_content_name);

    }
}
