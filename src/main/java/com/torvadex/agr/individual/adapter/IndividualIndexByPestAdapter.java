/*
 * Fills each pest row with an image, a name and a three-level rating taken from getPestResult(),
 * and forwards taps to an OnPestClickListener. The rating sets the label text, text color,
 * progress drawable and progress together, so those four views always agree on one level.
 */
package com.torvadex.agr.individual.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.holder.IndividualIndexByPestHolder;
import com.torvadex.agr.individual.model.back.IndividualPestBean;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;

import java.util.Arrays;
import java.util.List;

public class IndividualIndexByPestAdapter extends BaseQuickAdapter<IndividualPestBean.PestListInfo, IndividualIndexByPestHolder> {

    private OnPestClickListener onPestClickListener;

    /**
     * Text colors for the three rating levels: index 0 is used for result 1, index 1 for result 2,
     * and index 2 for every other result.
     */
    List<Integer> places = Arrays.asList(Color.rgb(255, 1, 1), Color.rgb(255, 193, 1), Color.rgb(1, 177, 80));

    /**
     * Every row inflates the same pest layout into an IndividualIndexByPestHolder.
     */
    public IndividualIndexByPestAdapter(List<IndividualPestBean.PestListInfo> data) {
        super(R.layout.individual_adapter_index_by_pest, data);
    }

    public void setOnPestClickListener(OnPestClickListener onPestClickListener) {
        this.onPestClickListener = onPestClickListener;
    }

    @Override
    protected void convert(IndividualIndexByPestHolder helper, IndividualPestBean.PestListInfo item) {
        // A missing image URL uses a local default drawable. Otherwise the URL is joined with the
        // knowledge resource prefix and loaded with the shared icon options.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            helper.content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_image_pests_default));
        } else {
            Glide.with(mContext).load(DataConfig.Companion.getKnowResUrlPrefix() + item.getImgUrl()).apply(GlideOptionsConfig.Companion.getIconOptions()).into(helper.content_icon);
        }
        // A null or empty pest name is replaced by a fixed placeholder label.
        helper.content_name.setText(TextUtils.isEmpty(item.getPestName()) ? "未命名" : item.getPestName());

        // Result 1 gives progress 3 and result 2 gives progress 2. Any other value, such as 0 or
        // an unknown code, falls to the lowest level with progress 1.
        if (item.getPestResult() == 1) {
            helper.content_subName.setText("极易发");
            helper.content_subName.setTextColor(places.get(0));
            helper.content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_background_pest_progressbar_1));
            helper.content_bar.setProgress(3);

        } else if (item.getPestResult() == 2) {
            helper.content_subName.setText("易发");
            helper.content_subName.setTextColor(places.get(1));
            helper.content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_background_pest_progressbar_2));
            helper.content_bar.setProgress(2);

        } else {
            helper.content_subName.setText("关注");
            helper.content_subName.setTextColor(places.get(2));
            helper.content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_background_pest_progressbar_3));
            helper.content_bar.setProgress(1);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read on each tap, so while it is null taps are ignored.
                if (onPestClickListener != null) onPestClickListener.onClick(item);
            }
        });
        // Returning true marks long presses as handled, so no other long-click handling runs on
        // the row.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    public interface OnPestClickListener {

        void onClick(IndividualPestBean.PestListInfo pest);

    }
}
