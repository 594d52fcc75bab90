/*
 * Caches the name and subtitle text views of a list row when it is created, and the adapter fills
 * them through the public fields whenever the row is bound.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternKnowListItemHolder extends BaseViewHolder {


    public TextView know_content_name;
    public TextView know_content_sub;


    public PatternKnowListItemHolder(View view) {
        super(view);
        know_content_name = view.findViewById(R.id.know_content_name);
        know_content_sub = view.findViewById(R.id.know_content_sub);
    }
}
