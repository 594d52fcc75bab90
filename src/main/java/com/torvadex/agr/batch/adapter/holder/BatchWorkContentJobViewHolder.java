/*
 * Holds one job row's icon, name and sub text, found by id at construction;
 * WorkInfoByContentItemAdapter writes to these fields on each bind.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class BatchWorkContentJobViewHolder extends BaseViewHolder {
    public ImageView jobsContentIcon;
    public TextView jobsContentName;
    public TextView jobsContentSub;
    public BatchWorkContentJobViewHolder(View itemView) {
        super(itemView);

        // These ids must match the views in the adapter_batch_work_content_job layout.
        jobsContentIcon = itemView.findViewById(R.id.jobs_content_icon);
        jobsContentName = itemView.findViewById(R.id.jobs_content_name);
        jobsContentSub = itemView.findViewById(R.id.jobs_content_sub);

    }
}
