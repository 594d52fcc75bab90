/*
 * Looks up a row's score, date and description text views and its goto icon once, at construction,
 * so an adapter can set them directly on each bind without searching again. A field stays null if
 * the inflated layout has no view with that id.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class BatchFramingInfoItemHolder extends BaseViewHolder {

    public TextView batch_content_score;
    public TextView batch_content_date;
    public TextView batch_content_desc;

    public ImageView batch_content_goto;


    public BatchFramingInfoItemHolder(View itemView) {
        super(itemView);

        batch_content_score = itemView.findViewById(R.id.batch_content_score);
        batch_content_date = itemView.findViewById(R.id.batch_content_date);
        batch_content_desc = itemView.findViewById(R.id.batch_content_desc);

        batch_content_goto = itemView.findViewById(R.id.batch_content_goto);
    }
}
