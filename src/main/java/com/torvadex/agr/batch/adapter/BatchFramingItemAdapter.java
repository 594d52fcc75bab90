/*
 * Deprecated adapter that binds BatchSuggestBean rows. Each row shows a clock icon picked by the
 * hour of the item's time, plus up to four task slots. convert walks item.getData() and sends each
 * SuggestInfo to the fixed name and score views that match its type, 1 to 4. Entries with any
 * other type are skipped, and slots with no matching entry are not written during that bind. The
 * evaluation level decides whether a score is shown and which background it gets.
 */
package com.torvadex.agr.batch.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.holder.BatchFramingItemHolder;
import com.torvadex.agr.batch.model.back.BatchSuggestBean;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.List;

import org.joda.time.DateTime;

@Deprecated
public class BatchFramingItemAdapter extends BaseQuickAdapter<BatchSuggestBean, BatchFramingItemHolder> {

    /**
     * These are 24 clock drawables indexed by hour. Joda's getHourOfDay returns 0 to 23, so every
     * hour has exactly one entry.
     */
    private int[] hourArray = {R.drawable.image_batch_clock_0, R.drawable.image_batch_clock_1, R.drawable.image_batch_clock_2, R.drawable.image_batch_clock_3, R.drawable.image_batch_clock_4, R.drawable.image_batch_clock_5, R.drawable.image_batch_clock_6, R.drawable.image_batch_clock_7, R.drawable.image_batch_clock_8,
            R.drawable.image_batch_clock_9, R.drawable.image_batch_clock_10, R.drawable.image_batch_clock_11, R.drawable.image_batch_clock_12, R.drawable.image_batch_clock_13, R.drawable.image_batch_clock_14, R.drawable.image_batch_clock_15, R.drawable.image_batch_clock_16, R.drawable.image_batch_clock_17,
            R.drawable.image_batch_clock_18, R.drawable.image_batch_clock_19, R.drawable.image_batch_clock_20, R.drawable.image_batch_clock_21, R.drawable.image_batch_clock_22, R.drawable.image_batch_clock_23
    };

    /**
     * The list is passed straight to BaseQuickAdapter, which keeps it as the backing data for this
     * layout.
     */
    public BatchFramingItemAdapter(List<BatchSuggestBean> arrayList) {
        super(R.layout.adapter_batch_framing_item, arrayList);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(BatchFramingItemHolder helper, BatchSuggestBean item) {

        helper.batch_content_goto.setVisibility(View.GONE);

        // 按小时设置时钟图标,失败时显示默认图片
        try {
            // The value from getLongDates is wrapped in a Joda DateTime, and its hour of day
            // indexes hourArray; a time of 14:30 selects image_batch_clock_14.
            DateTime dateTime = new DateTime(TorvadexNetDate.Companion.getLongDates(item.getTime()));
            helper.batch_content_date.setImageDrawable(ContextCompat.getDrawable(mContext, hourArray[dateTime.getHourOfDay()]));
        } catch (Exception e) {
            // Any exception while converting the time or loading the icon falls back to the
            // default launcher image, so the bind still finishes.
            helper.batch_content_date.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_launcher_4));
        }

        // getData() is read on every iteration and must not be null. An empty list leaves all four
        // slots untouched.
        for (int i = 0; i < item.getData().size(); i++) {
            BatchSuggestBean.SuggestInfo suggestInfo = item.getData().get(i);
            // The switch has no default branch, so types outside 1 to 4 draw nothing.
            switch (suggestInfo.getType()) {
                // Type 1 fills slot 1. If two entries share a type, the later one in the list
                // overwrites the earlier one.
                case 1:
                    helper.batch_content_name_1.setText("施肥");
                    // 设置分数
                    if (suggestInfo.getEvlLevel() >= 1 && suggestInfo.getEvlLevel() <= 4) {
                        // Levels 1 to 4 count as rated and show the score as text. Levels 1 and 2
                        // use the round_1 background, and levels 3 and 4 use round_2; for example,
                        // level 3 with score 72 shows "72" on round_2.
                        helper.batch_content_score_1.setText(suggestInfo.getScroe() + "");
                        helper.batch_content_score_1.setBackground(suggestInfo.getEvlLevel() == 1 || suggestInfo.getEvlLevel() == 2 ?
                                ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1) : ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_2));
                    } else {
                        // Any other level, such as 0 or 5, shows a dash placeholder on the same
                        // round_1 background used for levels 1 and 2.
                        helper.batch_content_score_1.setText(" — ");
                        helper.batch_content_score_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1));
                    }
                    break;
                // Type 2 follows the same level rules as type 1 but writes to slot 2.
                case 2:
                    helper.batch_content_name_2.setText("打药");
                    // 设置分数
                    if (suggestInfo.getEvlLevel() >= 1 && suggestInfo.getEvlLevel() <= 4) {
                        helper.batch_content_score_2.setText(suggestInfo.getScroe() + "");
                        helper.batch_content_score_2.setBackground(suggestInfo.getEvlLevel() == 1 || suggestInfo.getEvlLevel() == 2 ?
                                ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1) : ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_2));
                    } else {
                        helper.batch_content_score_2.setText(" — ");
                        helper.batch_content_score_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1));
                    }
                    break;
                // Type 3 follows the same level rules but writes to slot 3.
                case 3:
                    helper.batch_content_name_3.setText("采摘");
                    // 设置分数
                    if (suggestInfo.getEvlLevel() >= 1 && suggestInfo.getEvlLevel() <= 4) {
                        helper.batch_content_score_3.setText(suggestInfo.getScroe() + "");
                        helper.batch_content_score_3.setBackground(suggestInfo.getEvlLevel() == 1 || suggestInfo.getEvlLevel() == 2 ?
                                ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1) : ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_2));
                    } else {
                        helper.batch_content_score_3.setText(" — ");
                        helper.batch_content_score_3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1));
                    }
                    break;
                // Type 4 follows the same level rules but writes to slot 4.
                case 4:
                    helper.batch_content_name_4.setText("灌溉");
                    // 设置分数
                    if (suggestInfo.getEvlLevel() >= 1 && suggestInfo.getEvlLevel() <= 4) {
                        helper.batch_content_score_4.setText(suggestInfo.getScroe() + "");
                        helper.batch_content_score_4.setBackground(suggestInfo.getEvlLevel() == 1 || suggestInfo.getEvlLevel() == 2 ?
                                ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1) : ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_2));
                    } else {
                        helper.batch_content_score_4.setText(" — ");
                        helper.batch_content_score_4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.batch_background_rectangle_round_1));
                    }
                    break;
            }
        }
    }
}
