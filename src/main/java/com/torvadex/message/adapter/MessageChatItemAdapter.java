/*
 * Binds each MessageChatEntity into one chat row held by MessageChatHolder. convert sorts the
 * message type into sent, image and voice flags, and those flags pick the row direction, bubble
 * colour, whether image or text is visible, the text itself and the status label. Taps on image
 * and voice bubbles go to an OnChatItemClickListener set from outside.
 */
package com.torvadex.message.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.message.MessageConfig;
import com.torvadex.message.R;
import com.torvadex.message.adapter.entity.MessageChatEntity;
import com.torvadex.message.adapter.holder.MessageChatHolder;
import com.torvadex.message.view.customize.message.commons.models.IMessage;

import java.util.List;

/**
 * Chat rows: sent messages on the right, received ones on the left. Text shows in the bubble,
 * images as a picture, voice as "[语音] n″" that plays on tap; events show as a centred note.
 */
public class MessageChatItemAdapter extends BaseQuickAdapter<MessageChatEntity, MessageChatHolder> {

    private OnChatItemClickListener onChatItemClickListener;

    public MessageChatItemAdapter(List<MessageChatEntity> data) {
        super(R.layout.adapter_message_chat_item, data);
    }

    public void setOnChatItemClickListener(OnChatItemClickListener onChatItemClickListener) {
        this.onChatItemClickListener = onChatItemClickListener;
    }

    @Override
    protected void convert(MessageChatHolder helper, MessageChatEntity item) {
        // send covers the four SEND_ types; SEND_VIDEO or any other non-image, non-voice type
        // falls through to the text branch and shows getText.
        IMessage.MessageType type = item.getMsgType();
        boolean send = type == IMessage.MessageType.SEND_TEXT || type == IMessage.MessageType.SEND_IMAGE
                || type == IMessage.MessageType.SEND_VOICE || type == IMessage.MessageType.SEND_VIDEO;
        boolean image = type == IMessage.MessageType.SEND_IMAGE || type == IMessage.MessageType.RECEIVE_IMAGE;
        boolean voice = type == IMessage.MessageType.SEND_VOICE || type == IMessage.MessageType.RECEIVE_VOICE;

        helper.chat_item_time.setText(item.getTimeString());
        // An empty time string hides the label; getTimeString must not be null, since isEmpty is
        // called on it.
        helper.chat_item_time.setVisibility(item.getTimeString().isEmpty() ? View.GONE : View.VISIBLE);

        // Right-to-left puts a sent row's icon on the right and its bubble next to it.
        helper.chat_item_row.setLayoutDirection(send ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // EVENT rows hide the avatar, though it is still loaded below.
        helper.chat_item_icon.setVisibility(type == IMessage.MessageType.EVENT ? View.GONE : View.VISIBLE);
        helper.chat_item_bubble.setBackgroundResource(send ? R.color.message_bubble_send : R.color.message_bubble_receive);
        Glide.with(mContext).load(url(item.getFromUser().getAvatarFilePath()))
                .apply(GlideOptionsConfig.Companion.getHeadOptions()).into(helper.chat_item_icon);

        helper.chat_item_image.setVisibility(image ? View.VISIBLE : View.GONE);
        helper.chat_item_text.setVisibility(image ? View.GONE : View.VISIBLE);
        if (image) {
            Glide.with(mContext).load(item.getMediaFilePath())
                    .apply(GlideOptionsConfig.Companion.getContentDefaultOptions()).into(helper.chat_item_image);
        } else if (voice) {
            // Duration is shown as given, so 5 becomes "[语音] 5″".
            helper.chat_item_text.setText("[语音] " + item.getDuration() + "″");
        } else {
            helper.chat_item_text.setText(item.getText());
        }

        // A failed send is labelled whatever the direction; 发送中 shows only for sent rows still in
        // CREATED; all others are blank, which also clears text left by a recycled row.
        if (item.getMessageStatus() == IMessage.MessageStatus.SEND_FAILED) {
            helper.chat_item_status.setText("发送失败");
        } else if (item.getMessageStatus() == IMessage.MessageStatus.CREATED && send) {
            helper.chat_item_status.setText("发送中");
        } else {
            helper.chat_item_status.setText("");
        }

        // A fresh listener per bind captures this item; text bubbles get one too but it does
        // nothing for them.
        helper.chat_item_bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still takes effect.
                if (onChatItemClickListener == null) {
                    return;
                }
                if (image) {
                    onChatItemClickListener.onImage(item.getMediaFilePath());
                } else if (voice) {
                    onChatItemClickListener.onVoice(item.getMediaFilePath());
                }
            }
        });
    }

    /** Relative icon paths get the resource url prefix, as in the other message lists. */
    private static String url(String icon) {
        // Null and empty become an empty string, anything starting with http (so https too) is
        // returned as is, and a relative path like a/b.png gets the prefix in front.
        if (icon == null || icon.isEmpty() || icon.startsWith("http")) {
            return icon == null ? "" : icon;
        }
        return MessageConfig.Companion.getMessageResUrlPrefix() + icon;
    }

    public interface OnChatItemClickListener {
        void onImage(String path);

        void onVoice(String path);
    }
}
