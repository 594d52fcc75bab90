/*
 * Holds the single editable text field of a job row, looked up once by jobs_content_content for
 * the adapter to read or fill.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceJobEdit3ViewHolder extends BaseViewHolder {


    public EditText jobsContentContent;

    public ResourceJobEdit3ViewHolder(View view) {
        super(view);
        jobsContentContent = view.findViewById(R.id.jobs_content_content);
    }
}
