/*
 * Caches the name, summary, time, source and arrow views of a list row at construction, so binding
 * code can set them directly.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternAgriculturalListViewHolder extends BaseViewHolder {

    public TextView content_name;
    public TextView content_sub;
    public TextView content_time;
    public TextView content_source;
    private ImageView content_goto;

    /**
     * Each findViewById searches only this row's own view tree, so the same id in other rows
     * resolves to separate views.
     */
    public PatternAgriculturalListViewHolder(View view) {
        super(view);
        content_name = view.findViewById(R.id.content_name);
        content_sub = view.findViewById(R.id.content_sub);
        content_time = view.findViewById(R.id.content_time);
        content_source = view.findViewById(R.id.content_source);
        content_goto = view.findViewById(R.id.content_goto);
    }
}
