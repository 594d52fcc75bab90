/*
 * Caches the icon, name, subtitle and arrow of a job row, and can collapse or restore the whole
 * row. When collapsing, the helper also sets the row's layout size rather than relying on
 * visibility alone.
 */
package com.torvadex.agr.resource.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;

public class ResourceJobText1ViewHolder extends BaseViewHolder {


    public ImageView jobsContentIcon;

    public TextView jobsContentName;

    public TextView jobsContentSub;

    public ImageView jobsContentGoto;

    public ResourceJobText1ViewHolder(View view) {
        super(view);
        jobsContentIcon = view.findViewById(R.id.jobs_content_icon);
        jobsContentName = view.findViewById(R.id.jobs_content_name);
        jobsContentSub = view.findViewById(R.id.jobs_content_sub);
        jobsContentGoto = view.findViewById(R.id.jobs_content_goto);
    }

    public void setVisibility(boolean isVisible){
        // The cast requires itemView to carry RecyclerView.LayoutParams, so it must already have
        // params from a RecyclerView. If the params are null, the first field write fails.
        RecyclerView.LayoutParams param =(RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            // Zero width and height make the row take no space. Showing it again resets the size
            // to WRAP_CONTENT height and MATCH_PARENT width, so any other original size is lost.
            param.height = 0;
            param.width = 0;
        }
        // Calling setLayoutParams again is what makes the changed size take effect in a new layout
        // pass.
        itemView.setLayoutParams(param);
    }
}
