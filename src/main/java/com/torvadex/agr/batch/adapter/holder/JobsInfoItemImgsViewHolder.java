/*
 * Looks up the card's title, summary editor and picture list once, when the holder is built, so
 * binding code reads the public fields directly.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

/**
 * Holds a titled card with an editable summary and a nested picture grid.
 */
public class JobsInfoItemImgsViewHolder extends BaseViewHolder {
    public TextView jobsContentName;
    public EditText jobsContentEdit;
    /**
     * Nothing here sets this list's adapter or layout manager.
     */
    public RecyclerView jobsContentList;

    /**
     * findViewById returns null for any id that the inflated layout lacks.
     */
    public JobsInfoItemImgsViewHolder(View itemView) {
        super(itemView);
        jobsContentName = itemView.findViewById(R.id.jobs_content_name);
        jobsContentEdit = itemView.findViewById(R.id.jobs_content_edit);
        jobsContentList = itemView.findViewById(R.id.jobs_content_list);
    }
}
