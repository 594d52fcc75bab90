/*
 * Holds a row's title text and a nested RecyclerView. Nothing here sets a layout manager or an
 * adapter on the list, and without them the list shows no items.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class JobsInfoItemListViewHolder extends BaseViewHolder {
    public TextView jobsContentName;
    public RecyclerView jobsContentList;

    public JobsInfoItemListViewHolder(View itemView) {
        super(itemView);
        jobsContentName = itemView.findViewById(R.id.jobs_content_name);
        jobsContentList = itemView.findViewById(R.id.jobs_content_list);
    }
}
