/*
 * Binds conversation rows for the message index: contact icon, name, a one-line preview of the
 * last message, its send time, and an unread marker. The icon path is normalised to a full URL or
 * an empty string before Glide loads it. The preview depends on the last message's type, with text
 * passed through the emoticon filter and other media shown as bracketed placeholders. Row taps and
 * long presses both go to one optional listener along with the bound bean.
 */
package com.torvadex.message.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.torvadex.message.MessageConfig;
import com.torvadex.message.R;
import com.torvadex.message.adapter.holder.MessageIndexMsgListHolder;
import com.torvadex.message.model.bean.MessageMsgListBean;
import com.torvadex.message.view.MessageDateFormat;
import com.torvadex.message.view.customize.chart.qq.QqUtils;

import java.util.List;

public class MessageIndexMsgListItemAdapter extends BaseQuickAdapter<MessageMsgListBean, MessageIndexMsgListHolder> {

    private OnMessageClickListener onMessageClickListener;


    public MessageIndexMsgListItemAdapter(List<MessageMsgListBean> data) {
        super(R.layout.adapter_message_index_msg_list_item, data);
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    @Override
    protected void convert(MessageIndexMsgListHolder helper, MessageMsgListBean item) {

        // getIcon() must be non-null, since equals is called on it.
        String icon = item.getIcon();

        if (!icon.equals("")) {
            if (icon.length() >= 4) {
                if (icon.substring(0, 4).equals("http")) {
                    icon = item.getIcon();
                } else {
                    icon = MessageConfig.Companion.getMessageResUrlPrefix() + item.getIcon();
                }
            } else {
                icon = "";
            }
        } else {
            icon = "";
        }
        Glide.with(mContext).load(icon).apply(GlideOptionsConfig.Companion.getIconOptions()).into(helper.item_content_icon);
        helper.item_content_name.setText(item.getName());

        // Types 1 to 5 are text, picture, video, voice and hyperlink; any other value shows the
        // unsupported-type placeholder. getLastMsg() must be non-null for every row.
        switch (item.getLastMsg().getMessageType()) {
            case 1:
                // The emoticon filter writes the content into the view itself, which is why this
                // case has no setText.
                QqUtils.spannableEmoticonFilter(helper.item_content_sub, item.getLastMsg().getMsgContent());
                break;
            case 2:
                helper.item_content_sub.setText("[图片]");
                break;
            case 3:
                helper.item_content_sub.setText("[视频]");
                break;
            case 4:
                helper.item_content_sub.setText("[语音]");
                break;
            case 5:
                helper.item_content_sub.setText("[超链接]");
                break;
            default:
                helper.item_content_sub.setText("[暂不支持的消息类型]");
                break;
        }

        // The last message's send time, not the conversation's, is what the row shows as its date.
        helper.item_content_date.setText(MessageDateFormat.Companion.getIndexDateFormat(TorvadexNetDate.Companion.getLongDates(item.getLastMsg().getSendTime())));

        // Both branches set visibility so a recycled row does not keep another conversation's
        // unread marker.
        if (item.isRead()) {
            helper.item_content_read.setVisibility(View.GONE);
        } else {
            helper.item_content_read.setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onClick(item);
                }
            }
        });

        // Returning true consumes the long press, so it does not also fire the click handler
        // above.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onLongClick(item);
                }
                return true;
            }
        });

    }

    /**
     * Both callbacks receive the bean of the row that was touched.
     */
    public interface OnMessageClickListener {
        void onClick(MessageMsgListBean bean);

        void onLongClick(MessageMsgListBean bean);

    }
}
