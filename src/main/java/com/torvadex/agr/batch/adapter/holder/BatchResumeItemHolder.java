/*
 * Caches a resume row's name, date and type texts, two TextViewDrawable fields for content and
 * description, and a six-image grid. Every view is found by id at construction, so binds write
 * straight to the fields.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.torvadex.agro2.common.view.nine.TorvadexSixGridView;
import com.torvadex.agro2.common.view.text.TextViewDrawable;

public class BatchResumeItemHolder extends BaseViewHolder {


    public TextView batch_resume_name;
    public TextView batch_resume_date;
    public TextView batch_resume_type;
    /**
     * TextViewDrawable and TorvadexSixGridView are project views, so the layout must declare these
     * exact types under the ids, or the lookups throw ClassCastException.
     */
    public TextViewDrawable batch_resume_content;
    public TextViewDrawable batch_resume_desc;
    public TorvadexSixGridView batch_content_img;

    public BatchResumeItemHolder(View itemView) {
        super(itemView);

        batch_resume_name = itemView.findViewById(R.id.batch_resume_name);
        batch_resume_date = itemView.findViewById(R.id.batch_resume_date);
        batch_resume_type = itemView.findViewById(R.id.batch_resume_type);
        batch_resume_content = itemView.findViewById(R.id.batch_resume_content);
        batch_resume_desc = itemView.findViewById(R.id.batch_resume_desc);
        batch_content_img = itemView.findViewById(R.id.batch_content_img);
    }
}
