/*
 * Caches the views of one list row: four text views for name, subtitle, time and source, and an
 * image view.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternPolicyListItemViewHolder extends BaseViewHolder {


    public TextView content_name;
    public TextView content_sub;
    public TextView content_time;
    public TextView content_source;
    private ImageView content_goto;

    /**
     * All five lookups run once per holder. Recycled holders reuse these references, so binding
     * code must overwrite every text field or a previous row's values stay visible.
     */
    public PatternPolicyListItemViewHolder(View view) {
        super(view);
        content_name = view.findViewById(R.id.content_name);
        content_sub = view.findViewById(R.id.content_sub);
        content_time = view.findViewById(R.id.content_time);
        content_source = view.findViewById(R.id.content_source);
        content_goto = view.findViewById(R.id.content_goto);
    }
}
