/*
 * Binds pest entries into list rows with an icon, a name and a severity level. The severity comes
 * from getPestResult() and sets a label, a text colour from the places list and a styled progress
 * bar. A row tap goes to an optional listener set through setOnPestItemClickListener, and a long
 * press is consumed with no action.
 */
package com.torvadex.agr.batch.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.holder.BatchPestsItemHolder;
import com.torvadex.agr.batch.model.back.BatchPestsBean;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;

import java.util.Arrays;
import java.util.List;

public class BatchPestsItemAdapter extends BaseQuickAdapter<BatchPestsBean.PestListInfo, BatchPestsItemHolder> {

    /**
     * Severity colours indexed 0 to 2 for results 1, 2 and any other value, matching the three
     * branches in convert.
     */
    List<Integer> places = Arrays.asList(Color.rgb(0xFF,0x01,0x01),Color.rgb(0xFF,0xC1,0x01),Color.rgb(0x01,0xB1,0x50));
   
    /**
     * Optional, and may be null. The click handler reads this field when the tap happens, so a
     * listener set after rows are bound still gets their clicks.
     */
    private OnPestItemClickListener onPestItemClickListener;

    public BatchPestsItemAdapter(List<BatchPestsBean.PestListInfo> data) {
        super(R.layout.adapter_batch_pests_item, data);
    }

    public void setOnPestItemClickListener(OnPestItemClickListener onPestItemClickListener) {
        this.onPestItemClickListener = onPestItemClickListener;
    }

    @Override
    protected void convert(BatchPestsItemHolder helper, final BatchPestsBean.PestListInfo item) {
        helper.batch_content_goto.setVisibility(View.GONE);

        // With no image URL, a bundled default drawable is used instead of a Glide load.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_batch_pests_default));
        } else {
            Glide.with(mContext)
                    .load(DataConfig.Companion.getKnowResUrlPrefix() + item.getImgUrl())
                    .apply(GlideOptionsConfig.Companion.getIconOptions())
                    .into(helper.batch_content_icon);
        }
        //虫名
        helper.batch_content_name.setText(TextUtils.isEmpty(item.getPestName()) ? "未命名" : item.getPestName());

        //发生程度
        if (item.getPestResult() == 1) {
            //极易发
            helper.batch_content_subName.setText("极易发");
            // Result 1 uses index 0 and a progress of 3. The bar's fill grows as the severity
            // rises: 3, then 2, then 1.
            helper.batch_content_subName.setTextColor(places.get(0));
            helper.batch_content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.batch_background_pest_progressbar_1));
            helper.batch_content_bar.setProgress(3);
        }else if (item.getPestResult() == 2){
            //易发
            helper.batch_content_subName.setText("易发");
            helper.batch_content_subName.setTextColor(places.get(1) );
            helper.batch_content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.batch_background_pest_progressbar_2));
            helper.batch_content_bar.setProgress(2);
        }else{
            //关注
            helper.batch_content_subName.setText("关注");
            // Every value other than 1 or 2, including 0 and unknown codes, falls into this lowest
            // level with index 2 and a progress of 1.
            helper.batch_content_subName.setTextColor(places.get(2));
            helper.batch_content_bar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.batch_background_pest_progressbar_3));
            helper.batch_content_bar.setProgress(1);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null check keeps taps harmless when no listener has been registered.
                if (onPestItemClickListener != null) {
                    onPestItemClickListener.onClick(item);
                }
            }
        });

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so it does not carry on into a
                // normal click.
                return true;
            }
        });
    }

    /**
     * Callback that receives the tapped pest entry itself rather than its position.
     */
    public interface OnPestItemClickListener {

        void onClick(BatchPestsBean.PestListInfo item);

    }
}
