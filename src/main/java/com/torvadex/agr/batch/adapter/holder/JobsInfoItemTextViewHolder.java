package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

/**
 * Holds a read-only card: a name, an optional sub line and the content text.
 */
public class JobsInfoItemTextViewHolder extends BaseViewHolder {
    public TextView jobsContentName;
    public TextView jobsContentSub;
    public TextView jobsContentContent;

    public JobsInfoItemTextViewHolder(View itemView) {
        super(itemView);
        jobsContentName = itemView.findViewById(R.id.jobs_content_name);
        // This view is resolved for every card, but the sub line is optional, so binding decides
        // whether it is shown.
        jobsContentSub = itemView.findViewById(R.id.jobs_content_sub);
        jobsContentContent = itemView.findViewById(R.id.jobs_content_content);
    }
}
