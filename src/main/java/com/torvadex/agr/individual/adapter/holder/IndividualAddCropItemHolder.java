/*
 * Looks up the image view of an add-crop list row once, when the holder is built, so the adapter
 * can set the image on each bind without another lookup.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualAddCropItemHolder extends BaseViewHolder {

    public ImageView individual_image;

    public IndividualAddCropItemHolder(View view){
        super(view);

        individual_image = view.findViewById(R.id.individual_image);
    }

}
