/*
 * Resolves the image and four text views of a cover-flow card once per holder: address, edit, name
 * and time. The adapter can then fill each card on every bind by writing to these fields, without
 * searching the view hierarchy again.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualIndexCoverFlowViewHolder extends BaseViewHolder {

    public ImageView individual_image;
    public TextView individual_address, individual_edit, individual_name, individual_time;

    public IndividualIndexCoverFlowViewHolder(View view){
        super(view);

        individual_image = view.findViewById(R.id.individual_image);
        individual_address = view.findViewById(R.id.individual_address);
        individual_edit = view.findViewById(R.id.individual_edit);
        individual_name = view.findViewById(R.id.individual_name);
        individual_time = view.findViewById(R.id.individual_time);

    }

}
