/*
 * Shows each IndexCoverFlowEntity of type TYPE_CONTENT as a cover card built from the
 * IndividualProductBean it carries. The card has a title image, address and edit labels with
 * scaled icons, and a name and date chosen by the product type. onCreateDefViewHolder creates the
 * card holder for that type only, and convert fills it only when the holder class matches. Taps on
 * the edit label go to the OnCoverClickListener with the entity. Holders are marked not recyclable
 * while binding.
 */
package com.torvadex.agr.individual.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.IndexCoverFlowEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualIndexCoverFlowViewHolder;
import com.torvadex.agr.individual.model.back.IndividualProductBean;
import com.torvadex.agr.individual.model.enums.EProType;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.List;

import org.joda.time.DateTime;

public class IndividualIndexCoverFlowAdapter extends BaseMultiItemQuickAdapter<IndexCoverFlowEntity, BaseViewHolder> {
    private OnCoverClickListener onCoverClickListener;

    /**
     * Shared by every title image load: center-cropped, with one drawable as both placeholder and
     * error image, high priority, memory cache skipped and all variants kept on disk.
     */
    private RequestOptions requestOptions = new RequestOptions().centerCrop()
            .placeholder(R.drawable.image_agr2s_individual_index_title_bg)
            .error(R.drawable.image_agr2s_individual_index_title_bg)
            .priority(Priority.HIGH)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public void setOnCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public IndividualIndexCoverFlowAdapter(List<IndexCoverFlowEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_CONTENT gets the card layout. Any other type gets the base adapter's default
        // holder, which convert leaves alone.
        switch (viewType) {
            case IndexCoverFlowEntity.TYPE_CONTENT:
                return new IndividualIndexCoverFlowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_index_cover_flow, parent, false));

        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCoverFlowEntity item) {
        // Called on every bind, so RecyclerView does not return this holder to its pool for reuse
        // by another item.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case IndexCoverFlowEntity.TYPE_CONTENT:
                if (helper instanceof IndividualIndexCoverFlowViewHolder) {
                    // getData() is cast to IndividualProductBean, so TYPE_CONTENT entities must
                    // carry that bean, with product info present.
                    IndividualProductBean data = (IndividualProductBean) item.getData();
                    if(TextUtils.isEmpty(data.getProductInfo().getTitleImg())){
                        ((IndividualIndexCoverFlowViewHolder) helper).individual_image.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_agr2s_individual_index_title_bg));
                    }else{
                        Glide.with(mContext).load(DataConfig.Companion.getBaseResUrlPrefix()+data.getProductInfo().getTitleImg()).apply(requestOptions).into(((IndividualIndexCoverFlowViewHolder) helper).individual_image);
                    }

                    // setCompoundDrawables draws each drawable at its own bounds, so the bounds
                    // are set first. Dividing by 1.2 shrinks each icon; for example, a 48-pixel
                    // intrinsic width becomes 40.
                    Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.image_agr2s_individual_index_address);
                    Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.image_agr2s_individual_edit);
                    drawable1.setBounds(0, 0, (int) (drawable1.getIntrinsicWidth() / 1.2), (int) (drawable1.getIntrinsicHeight() / 1.2));
                    drawable2.setBounds(0, 0, (int) (drawable2.getIntrinsicWidth() / 1.2), (int) (drawable2.getIntrinsicHeight() / 1.2));
                    ((IndividualIndexCoverFlowViewHolder) helper).individual_address.setCompoundDrawables(drawable1, null, null, null);
                    ((IndividualIndexCoverFlowViewHolder) helper).individual_edit.setCompoundDrawables(drawable2, null, null, null);
                    ((IndividualIndexCoverFlowViewHolder) helper).individual_address.setText(data.getPosName());
                    // Common products show the product name and the seed date, and Rubber products
                    // show the crop name and clear the date. Any other type leaves the name and
                    // date views as they are.
                    if (data.getProductInfo().getType() == EProType.Common.getType()) {

                        // String.valueOf turns the product name into text before sizing. The seed
                        // date set after sizing is converted through TorvadexNetDate for a joda
                        // DateTime and printed as year-month-day.
                        SpannableString spannableString = new SpannableString(String.valueOf(data.getProductInfo().getProductName()));
                        // Names of up to 4 characters keep full size, and names of 5 or 6 are
                        // scaled to 0.8. Longer names keep their first 5 characters plus an
                        // ellipsis at 0.8, so a 9-character name becomes 8 characters, 5 of them
                        // from the name.
                        if (spannableString.length() <= 4) {
                            spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        } else if (spannableString.length() > 4 && spannableString.length() <= 6) {
                            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        } else if (spannableString.length() >6) {
                            spannableString = new SpannableString(spannableString.subSequence(0, 5).toString() + "...");
                            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        }
                        ((IndividualIndexCoverFlowViewHolder) helper).individual_name.setText(spannableString);
                        ((IndividualIndexCoverFlowViewHolder) helper).individual_time.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(data.getProductInfo().getSeedDate())).toString("yyyy-MM-dd"));

                    } else if (data.getProductInfo().getType() == EProType.Rubber.getType()) {

                        // The crop name gets the same sizing rules as the Common branch, and no
                        // date is shown for this type.
                        SpannableString spannableString = new SpannableString(String.valueOf(data.getCropName()));
                        if (spannableString.length() <= 4) {
                            spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        } else if (spannableString.length() > 4 && spannableString.length() <= 6) {
                            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        } else if (spannableString.length() > 6) {
                            spannableString = new SpannableString(spannableString.subSequence(0, 5).toString() + "...");
                            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字号
                        }
                        ((IndividualIndexCoverFlowViewHolder) helper).individual_name.setText(spannableString);
                        ((IndividualIndexCoverFlowViewHolder) helper).individual_time.setText("");

                    }

                    ((IndividualIndexCoverFlowViewHolder) helper).individual_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the edit label is clickable here. The entity, not a position,
                            // is passed, and the tap is ignored while no listener is set.
                            if (onCoverClickListener != null)
                                onCoverClickListener.onEditClick(item);
                        }
                    });

                    ((IndividualIndexCoverFlowViewHolder) helper).individual_edit.setOnLongClickListener(new View.OnLongClickListener() {
                        // Consuming long presses on the edit label keeps them from triggering any
                        // other long-click handling.
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }

                break;
            default:
                break;
        }

    }

    public interface OnCoverClickListener {


        /**
         * Receives the whole entity, so the callee reaches the product bean through getData().
         */
        void onEditClick(IndexCoverFlowEntity item);

    }

}
