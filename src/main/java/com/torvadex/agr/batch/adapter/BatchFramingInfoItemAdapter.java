/*
 * Binds a list of FramingInfoEntity rows into a BaseQuickAdapter row layout. Each row shows the
 * item's score with a one-character suffix at two text sizes, the hour and minute of its
 * timestamp, and its description. The list goes to the base adapter in the constructor, and
 * convert fills one recycled holder per row.
 */
package com.torvadex.agr.batch.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.entity.FramingInfoEntity;
import com.torvadex.agr.batch.adapter.holder.BatchFramingInfoItemHolder;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class BatchFramingInfoItemAdapter extends BaseQuickAdapter<FramingInfoEntity, BatchFramingInfoItemHolder> {

    private int[] hourArray = {R.drawable.image_batch_clock_0, R.drawable.image_batch_clock_1, R.drawable.image_batch_clock_2, R.drawable.image_batch_clock_3, R.drawable.image_batch_clock_4, R.drawable.image_batch_clock_5, R.drawable.image_batch_clock_6, R.drawable.image_batch_clock_7, R.drawable.image_batch_clock_8,
            R.drawable.image_batch_clock_9, R.drawable.image_batch_clock_10, R.drawable.image_batch_clock_11, R.drawable.image_batch_clock_12, R.drawable.image_batch_clock_13, R.drawable.image_batch_clock_14, R.drawable.image_batch_clock_15, R.drawable.image_batch_clock_16, R.drawable.image_batch_clock_17,
            R.drawable.image_batch_clock_18, R.drawable.image_batch_clock_19, R.drawable.image_batch_clock_20, R.drawable.image_batch_clock_21, R.drawable.image_batch_clock_22, R.drawable.image_batch_clock_23
    };

    List<Integer> places = Arrays.asList(
            Color.rgb(0xFF, 0x01, 0x01),   // 红
            Color.rgb(0xFF, 0xC1, 0x01),// 黄
            Color.rgb(0x01, 0xB1, 0x50)// 绿
    );

    public BatchFramingInfoItemAdapter(List<FramingInfoEntity> arrayList) {
        super(R.layout.adapter_batch_framing_info_item, arrayList);
    }

    @Override
    protected void convert(BatchFramingInfoItemHolder helper, FramingInfoEntity item) {

        // The goto view is hidden on every bind, so no row in this list ever shows it, even when a
        // recycled view had it visible.
        helper.batch_content_goto.setVisibility(View.GONE);

        // 设置分数
        SpannableString spannableString = new SpannableString(String.valueOf(item.getScroe()) + "分");
        // This span covers every character except the last, and the true flag makes the size in
        // dip; for score 87 the text is "87分", length 3, so indices 0 to 2 get 25dp.
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the final character, the suffix, gets 14dp. This relies on the suffix being exactly
        // one character long.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The description below falls back to an empty string when it is null or empty, so a
        // recycled row never keeps an old text.
        helper.batch_content_score.setText(spannableString);

        // 设置时间
        helper.batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getTime())).toString("HH:mm"));

        // 设置描述
        helper.batch_content_desc.setText(TextUtils.isEmpty(item.getDescript()) ? "" : item.getDescript());
    }
}
