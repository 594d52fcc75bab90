/*
 * Binds a list of CropInfoByRubberEntity rows of several numbered item types into four holder
 * layouts: plain text rows, a head row with a loaded image, button rows and a divider.
 * onCreateDefViewHolder picks the holder class from the view type. convert then checks that class
 * again before filling it, so a type whose holder comes from the base adapter gets no binding.
 * Each bound row reports taps through the one OnCropInfoByRubberClickListener, with the row's
 * current position and its entity, and consumes long presses.
 */
package com.torvadex.agr.individual.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.CropInfoByRubberEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualContentButtonHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentHeadHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentTextHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualItemDividerHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;

import java.util.List;

public class IndividualCropInfoByRubberAdapter extends BaseMultiItemQuickAdapter<CropInfoByRubberEntity, BaseViewHolder> {

    /**
     * Read when a row is tapped rather than when it is bound, so a listener set or replaced after
     * binding still takes effect. While it is null, taps do nothing.
     */
    private OnCropInfoByRubberClickListener onCropInfoByRubberClickListener;

    public void setOnCropInfoByRubberClickListener(OnCropInfoByRubberClickListener onCropInfoByRubberClickListener) {
        this.onCropInfoByRubberClickListener = onCropInfoByRubberClickListener;
    }

    /**
     * The list is handed to the base adapter as its data, and each entity's getItemType() decides
     * its view type.
     */
    public IndividualCropInfoByRubberAdapter(List<CropInfoByRubberEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Types 0, 1, 2, 4, 5 and 7 share the text layout. Type 6 and any unlisted type fall to
        // the base adapter's default holder, which convert never fills because no case matches it.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));
            case 3:
                return new IndividualContentHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_head, parent, false));
            case 8:
            case 9:
            case 10:
                return new IndividualContentButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_button, parent, false));
            // Type 11 is only inflated here; convert has no case for it, so the divider shows its
            // layout unchanged.
            case 11:
                return new IndividualItemDividerHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_item_divider, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfoByRubberEntity item) {

        // Each case re-checks the holder class with instanceof, so an item whose type and holder
        // disagree is left unbound instead of failing on a cast.
        switch (item.getItemType()) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                // A null or empty name or sub name is shown as empty text, and the icon is hidden
                // on these rows.
                if (helper instanceof IndividualContentTextHolder) {

                    ((IndividualContentTextHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentTextHolder) helper).item_content_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());

                    ((IndividualContentTextHolder) helper).itemView.setOnClickListener(view -> {
                        // getAdapterPosition is read at tap time, so the listener gets the row's
                        // position after any inserts or removals, not the position from binding.
                        if (onCropInfoByRubberClickListener != null) onCropInfoByRubberClickListener.onClick(helper.getAdapterPosition(), item);

                    });

                    ((IndividualContentTextHolder) helper).itemView.setOnLongClickListener(view -> true);
                }

                break;
            // Type 7 binds like the plain text rows but also gives the sub name a fixed text
            // color.
            case 7:
                if (helper instanceof IndividualContentTextHolder) {
                    ((IndividualContentTextHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentTextHolder) helper).item_content_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setTextColor(Color.parseColor("#e95941"));

                    ((IndividualContentTextHolder) helper).itemView.setOnClickListener(view -> {
                        if (onCropInfoByRubberClickListener != null) onCropInfoByRubberClickListener.onClick(helper.getAdapterPosition(), item);

                    });

                    ((IndividualContentTextHolder) helper).itemView.setOnLongClickListener(view -> true);
                }

                break;
            case 3:
                if (helper instanceof IndividualContentHeadHolder) {

                    ((IndividualContentHeadHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentHeadHolder) helper).item_content_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    // The image URL is the base resource prefix joined with getSubName(). With no
                    // sub name, an empty string is passed to Glide instead.
                    Glide.with(mContext).load(TextUtils.isEmpty(item.getSubName()) ? "" : DataConfig.Companion.getBaseResUrlPrefix() + item.getSubName()).apply(GlideOptionsConfig.Companion.getIconOptions()).into(((IndividualContentHeadHolder) helper).item_content_head);

                    ((IndividualContentHeadHolder) helper).itemView.setOnClickListener(view -> {
                        if (onCropInfoByRubberClickListener != null) onCropInfoByRubberClickListener.onClick(helper.getAdapterPosition(), item);

                    });

                    ((IndividualContentHeadHolder) helper).itemView.setOnLongClickListener(view -> true);
                }

                break;
            // Types 8 and 9 set the name as given, without the empty check used by the text rows.
            case 8:
            case 9:
                if (helper instanceof IndividualContentButtonHolder) {

                    ((IndividualContentButtonHolder) helper).item_content_name.setText(item.getName());
                    ((IndividualContentButtonHolder) helper).itemView.setOnClickListener(view -> {
                        if (onCropInfoByRubberClickListener != null) onCropInfoByRubberClickListener.onClick(helper.getAdapterPosition(), item);

                    });

                    ((IndividualContentButtonHolder) helper).itemView.setOnLongClickListener(view -> true);
                }


                break;
            // Type 10 uses the same button holder but sets white text and the green button
            // drawable as background before setting the name.
            case 10:
                if (helper instanceof IndividualContentButtonHolder) {
                    ((IndividualContentButtonHolder) helper).item_content_name.setTextColor(Color.parseColor("#ffffff"));
                    ((IndividualContentButtonHolder) helper).itemView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_shape_green));

                    ((IndividualContentButtonHolder) helper).item_content_name.setText(item.getName());
                    ((IndividualContentButtonHolder) helper).itemView.setOnClickListener(view -> {
                        if (onCropInfoByRubberClickListener != null) onCropInfoByRubberClickListener.onClick(helper.getAdapterPosition(), item);

                    });

                    ((IndividualContentButtonHolder) helper).itemView.setOnLongClickListener(view -> true);
                }


                break;
            default:
                break;
        }


    }

    /**
     * One callback serves every bound row type; position is the adapter position at the moment of
     * the tap.
     */
    public interface OnCropInfoByRubberClickListener {

        void onClick(int position, CropInfoByRubberEntity item);

    }
}
