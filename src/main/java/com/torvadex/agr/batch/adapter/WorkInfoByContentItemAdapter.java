/*
 * Binds each JobContent into a row that shows an icon, a colored name and a sub line, and picks
 * the styling from the item's operation type. Taps on the name go to a listener that can be set
 * after construction. BaseQuickAdapter calls convert once for each row it shows, handing over a
 * reused BatchWorkContentJobViewHolder. Because holders are reused, every branch sets the icon,
 * text color, text and paint flags again, so no style from an earlier row stays behind.
 */
package com.torvadex.agr.batch.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.holder.BatchWorkContentJobViewHolder;
import com.torvadex.agr.batch.model.back.BatchJobInfoBean;

import java.util.List;

public class WorkInfoByContentItemAdapter extends BaseQuickAdapter<BatchJobInfoBean.JobContent, BatchWorkContentJobViewHolder> {

    /**
     * Used only to resolve drawables and colors in convert; the adapter keeps whatever Context is
     * passed for its whole lifetime.
     */
    private Context context;

    /**
     * Stays null until setOnContentItemClickListener is called; the click handler reads it at tap
     * time, so setting it after rows are bound still takes effect.
     */
    private OnContentItemClickListener onContentItemClickListener;

    public WorkInfoByContentItemAdapter(Context mContext, List<BatchJobInfoBean.JobContent> data) {
        // Each row is inflated from this layout, so its views must carry the ids that
        // BatchWorkContentJobViewHolder looks up.
        super(R.layout.adapter_batch_work_content_job,data);
        this.context = mContext;
    }

    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener){
        this.onContentItemClickListener = onContentItemClickListener;
    }

    @Override
    protected void convert(BatchWorkContentJobViewHolder helper, BatchJobInfoBean.JobContent item) {

        // 2 = fertilizer, 3 = pesticides, 4 = pick, anything else = other
        switch (item.getOpeType()){
            case 2:
                helper.jobsContentIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_batch_job_fertilizer));
                helper.jobsContentName.setTextColor(ContextCompat.getColor(context,R.color.app_base_text_status_green));

                // A null or empty resource name shows the placeholder string instead; the norm
                // falls back to an empty string, which clears any sub text left over from a reused
                // row.
                helper.jobsContentName.setText(!TextUtils.isEmpty(item.getResName()) ? item.getResName() : "无");
                // setFlags replaces the paint's whole flag set with underline alone; the branches
                // without underline pass 0, so a reused row that was underlined is reset.
                helper.jobsContentName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                helper.jobsContentSub.setText(!TextUtils.isEmpty(item.getNorm()) ? item.getNorm() : "");

                break;
            // Same as type 2 except for the icon.
            case 3:
                helper.jobsContentIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_batch_job_pesticides));
                helper.jobsContentName.setTextColor(ContextCompat.getColor(context,R.color.app_base_text_status_green));
                helper.jobsContentName.setText(!TextUtils.isEmpty(item.getResName()) ? item.getResName() : "无");
                helper.jobsContentName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                helper.jobsContentSub.setText(!TextUtils.isEmpty(item.getNorm()) ? item.getNorm() : "");

                break;
            // Type 4 uses the title color and no underline, as the default branch does; only the
            // icon differs from it.
            case 4:
                helper.jobsContentIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_batch_job_pick));
                helper.jobsContentName.setTextColor(ContextCompat.getColor(context,R.color.app_base_text_title_1));
                helper.jobsContentName.setText(!TextUtils.isEmpty(item.getResName()) ? item.getResName() : "无");
                helper.jobsContentName.getPaint().setFlags(0);
                helper.jobsContentSub.setText(!TextUtils.isEmpty(item.getNorm()) ? item.getNorm() : "");

                break;
            // Every other value, including 0, 1 or negatives, falls through to this styling.
            default:
                helper.jobsContentIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_batch_job_other));
                helper.jobsContentName.setTextColor(ContextCompat.getColor(context,R.color.app_base_text_title_1));
                helper.jobsContentName.setText(!TextUtils.isEmpty(item.getResName()) ? item.getResName() : "无");
                helper.jobsContentName.getPaint().setFlags(0);
                helper.jobsContentSub.setText(!TextUtils.isEmpty(item.getNorm()) ? item.getNorm() : "");
                break;
        }

        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so the callback always receives the item the row currently shows.
        helper.jobsContentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onContentItemClickListener != null){
                    onContentItemClickListener.onItemClick(v,item);
                }
            }
        });

    }

    /**
     * The view passed is the tapped name TextView, and the item is the JobContent bound to that
     * row.
     */
    public interface OnContentItemClickListener{
        void onItemClick(View view, BatchJobInfoBean.JobContent item);
    }
}
