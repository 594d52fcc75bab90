/*
 * Holds the icon, name, sub-name and progress bar of one pest-index row, all found once in the
 * constructor. The adapter sets the texts, image and bar progress for each item through these
 * public fields.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualIndexByPestHolder extends BaseViewHolder {

    public ImageView content_icon;
    public TextView content_name, content_subName;
    public ProgressBar content_bar;

    public IndividualIndexByPestHolder(View view){
        super(view);

        content_icon = view.findViewById(R.id.content_icon);
        content_name = view.findViewById(R.id.content_name);
        content_subName = view.findViewById(R.id.content_subName);

        content_bar = view.findViewById(R.id.content_bar);
    }

}
