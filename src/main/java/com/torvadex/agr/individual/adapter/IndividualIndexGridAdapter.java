/*
 * Binds service menu entries into a grid of icon-and-name cells and passes each tap to an
 * OnIndexGridClickListener with the tapped entry.
 */
package com.torvadex.agr.individual.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualIndexGridViewHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;

import java.util.List;

public class IndividualIndexGridAdapter extends BaseQuickAdapter<ServiceMenuEntity, IndividualIndexGridViewHolder> {

    private OnIndexGridClickListener onIndexGridClickListener;

    public void setOnIndexGridClickListener(OnIndexGridClickListener onIndexGridClickListener) {
        this.onIndexGridClickListener = onIndexGridClickListener;
    }

    public IndividualIndexGridAdapter(List<ServiceMenuEntity> data) {
        super(R.layout.individual_adapter_index_grid, data);
    }


    @Override
    protected void convert(IndividualIndexGridViewHolder helper, ServiceMenuEntity item) {
        // An entry whose service id is "All" gets a local drawable instead of a loaded icon.
        // getServiceId() must not be null, because equals is called on it.
        if(item.getServiceId().equals("All")){
            helper.individual_image.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_agr2s_individual_service_more));
        }else{
            // Other icons are loaded from getServiceIcon() as given, with no URL prefix, using the
            // shared icon options.
            Glide.with(mContext).load(item.getServiceIcon()).apply(GlideOptionsConfig.Companion.getIconOptions()).into(helper.individual_image);
        }
        helper.individual_name.setText(item.getServiceName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on each tap, so a listener set after binding still receives taps.
                if (onIndexGridClickListener != null) onIndexGridClickListener.onClick(item);
            }
        });
        // Returning true consumes long presses, so nothing else handles them on the cell.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    public interface OnIndexGridClickListener {

        void onClick(ServiceMenuEntity item);

    }
}
