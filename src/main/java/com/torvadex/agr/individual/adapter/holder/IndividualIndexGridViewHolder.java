/*
 * Keeps the image and name text of one grid cell, found once at construction, so each bind only
 * sets their content.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualIndexGridViewHolder extends BaseViewHolder {

    public ImageView individual_image;
    public TextView individual_name;

    public IndividualIndexGridViewHolder(View view){
        super(view);

        individual_image = view.findViewById(R.id.individual_image);
        individual_name = view.findViewById(R.id.individual_name);

    }

}
