/*
 * Caches a row's date image, four name text views, four score text views and a goto icon, each
 * found once by id when the holder is created. Later binds write to these fields directly.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

@Deprecated
public class BatchFramingItemHolder extends BaseViewHolder {

    /**
     * Here the date view is an ImageView, so the layout must put an ImageView under this id; a
     * different view type makes the assignment throw ClassCastException.
     */
    public ImageView batch_content_date;

    /**
     * Names and scores are numbered 1 to 4, and each number matches the same-numbered id in the
     * layout.
     */
    public TextView batch_content_name_1;
    public TextView batch_content_name_2;
    public TextView batch_content_name_3;
    public TextView batch_content_name_4;

    public TextView batch_content_score_1;
    public TextView batch_content_score_2;
    public TextView batch_content_score_3;
    public TextView batch_content_score_4;

    public ImageView batch_content_goto;

    public BatchFramingItemHolder(View itemView) {
        super(itemView);

        batch_content_date = itemView.findViewById(R.id.batch_content_date);

        batch_content_name_1 = itemView.findViewById(R.id.batch_content_name_1);
        batch_content_name_2 = itemView.findViewById(R.id.batch_content_name_2);
        batch_content_name_3 = itemView.findViewById(R.id.batch_content_name_3);
        batch_content_name_4 = itemView.findViewById(R.id.batch_content_name_4);

        batch_content_score_1 = itemView.findViewById(R.id.batch_content_score_1);
        batch_content_score_2 = itemView.findViewById(R.id.batch_content_score_2);
        batch_content_score_3 = itemView.findViewById(R.id.batch_content_score_3);
        batch_content_score_4 = itemView.findViewById(R.id.batch_content_score_4);

        batch_content_goto = itemView.findViewById(R.id.batch_content_goto);
    }
}
