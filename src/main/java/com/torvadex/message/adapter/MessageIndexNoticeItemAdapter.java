/*
 * Binds notification rows: title, content and send time, plus an icon and a details marker chosen
 * by the notice's source type. Every view type is inflated from the same text layout into a
 * MessageNoticeTextHolder, and convert fills only holders of that class. The source value is
 * compared with each ESourceType's code in turn, and unmatched codes fall back to the ordinary
 * look. Tapping the card reports the message id, source code and source id to an optional
 * listener, leaving the caller to decide where each source leads.
 */
package com.torvadex.message.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.torvadex.message.R;
import com.torvadex.message.adapter.holder.MessageNoticeTextHolder;
import com.torvadex.message.model.bean.ESourceType;
import com.torvadex.message.model.bean.MessageNoticeBean;
import com.torvadex.message.view.MessageDateFormat;

import java.util.Arrays;
import java.util.List;

public class MessageIndexNoticeItemAdapter extends BaseMultiItemQuickAdapter<MessageNoticeBean, BaseViewHolder> {

    private OnNoticeClickListener onNoticeClickListener;

    private final List<Integer> disasterLv = Arrays.asList(
            Color.rgb(255, 255, 255), Color.rgb(0, 125, 251),
            Color.rgb(248, 199, 81), Color.rgb(225, 105, 10), Color.rgb(201, 45, 30));

    private final List<Integer> alertIcon = Arrays.asList(
            R.drawable.image_message_notice_disaster_1, R.drawable.image_message_notice_disaster_2,
            R.drawable.image_message_notice_disaster_3, R.drawable.image_message_notice_disaster_4,
            R.drawable.image_message_notice_disaster_5, R.drawable.image_message_notice_disaster_6,
            R.drawable.image_message_notice_disaster_7, R.drawable.image_message_notice_disaster_8,
            R.drawable.image_message_notice_disaster_9, R.drawable.image_message_notice_disaster_10,
            R.drawable.image_message_notice_disaster_11, R.drawable.image_message_notice_disaster_12,
            R.drawable.image_message_notice_disaster_13, R.drawable.image_message_notice_disaster_14,
            R.drawable.image_message_notice_disaster_15, R.drawable.image_message_notice_disaster_16,
            R.drawable.image_message_notice_disaster_4);


    public MessageIndexNoticeItemAdapter(List<MessageNoticeBean> data) {
        super(data);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    /**
     * viewType is not read; inflating against the parent with attachToRoot false lets the layout's
     * size params apply while the RecyclerView handles attaching the view.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_notice_item_text, viewGroup, false);
        return new MessageNoticeTextHolder(itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean item) {

        // Holders of any other class are left unbound, since only this holder exposes the notice
        // views.
        if (helper instanceof MessageNoticeTextHolder) {
            MessageNoticeTextHolder holder = (MessageNoticeTextHolder) helper;
            holder.message_notice_title.setText(item.getTilte());
            holder.message_notice_content.setText(item.getContent());
            // sendTime is converted to a long by the shared date helper, then formatted for the
            // index list.
            holder.message_notice_date.setText(MessageDateFormat.Companion.getIndexDateFormat(TorvadexNetDate.Companion.getLongDates(item.getSendTime())));

            // Chain summary: the details marker shows only for JobScheduling, PayNotice,
            // AlertSingle and AlertInfo; icon moment_1 is used for Ordinary, Notice and unmatched
            // codes, moment_4 for Threshold, DeviceFault and both alert types, moment_3 for
            // JobScheduling, moment_5 for PayNotice, and moment_2 for AD. Every branch sets both
            // the marker and the icon so recycled rows carry no previous state, and if two types
            // shared a code the earlier branch would win.
            if (item.getSource() == ESourceType.Ordinary.getType()) {
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_1));
            } else if (item.getSource() == ESourceType.Threshold.getType()) {
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_4));
            } else if (item.getSource() == ESourceType.DeviceFault.getType()) {
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_4));
            } else if (item.getSource() == ESourceType.Notice.getType()) {
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_1));
            } else if (item.getSource() == ESourceType.JobScheduling.getType()) {
                holder.message_notice_detail.setVisibility(View.VISIBLE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_3));
            } else if (item.getSource() == ESourceType.PayNotice.getType()) {
                holder.message_notice_detail.setVisibility(View.VISIBLE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_5));
            } else if (item.getSource() == ESourceType.AD.getType()) {
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_2));
            } else if (item.getSource() == ESourceType.AlertSingle.getType()) {
                holder.message_notice_detail.setVisibility(View.VISIBLE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_4));
            } else if (item.getSource() == ESourceType.AlertInfo.getType()) {
                holder.message_notice_detail.setVisibility(View.VISIBLE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_4));
            } else {
                // Unmatched codes get the same look as Ordinary, so a notice of any source still
                // renders.
                holder.message_notice_detail.setVisibility(View.GONE);
                holder.message_notice_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_notice_moment_1));

            }

            // Passes the raw ids and numeric source rather than the bean; the item is captured at
            // bind time, so the ids belong to the row currently shown.
            holder.message_notice_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoticeClickListener != null) {
                        onNoticeClickListener.onSourceClick(item.getMsgID(), item.getSource(), item.getSourceID());
                    }
                }
            });

        }

    }


    /**
     * source is the same numeric code that the chain above compares against ESourceType.
     */
    public interface OnNoticeClickListener {
        void onSourceClick(String msgID, int source, String sourceID);
    }
}
