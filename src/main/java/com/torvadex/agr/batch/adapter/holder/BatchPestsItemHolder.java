/*
 * Caches a row's icon, name, sub name, progress bar and goto icon, each found once by id, so an
 * adapter can fill them on every bind.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class BatchPestsItemHolder extends BaseViewHolder {

    public ImageView batch_content_icon;
    public TextView batch_content_name;
    public TextView batch_content_subName;
    /**
     * Nothing here sets the bar's range or value, so both are left to whoever binds the row;
     * ProgressBar's default maximum is 100.
     */
    public ProgressBar batch_content_bar;
    public ImageView batch_content_goto;

    public BatchPestsItemHolder(View itemView) {
        super(itemView);

        batch_content_icon = itemView.findViewById(R.id.batch_content_icon);
        batch_content_name = itemView.findViewById(R.id.batch_content_name);
        batch_content_subName = itemView.findViewById(R.id.batch_content_subName);
        batch_content_bar = itemView.findViewById(R.id.batch_content_bar);
        batch_content_goto = itemView.findViewById(R.id.batch_content_goto);
    }
}
