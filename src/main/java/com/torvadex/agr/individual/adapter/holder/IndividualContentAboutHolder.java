/*
 * Binds an about-style list row by looking up its icon and version text once, in the constructor.
 * The adapter then writes to these public fields each time it fills the row.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualContentAboutHolder extends BaseViewHolder {

    public ImageView content_icon;
    public TextView content_version;

    public IndividualContentAboutHolder(View view){
        super(view);

        content_icon = view.findViewById(R.id.content_icon);
        content_version = view.findViewById(R.id.content_version);
    }

}
