package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.common.view.CircleImageView;
import com.torvadex.message.R;

/**
 * Caches the views of one chat row: the time label, the sender's icon, and a bubble holding either
 * text or an image, plus the send-status marker.
 */
public class MessageChatHolder extends BaseViewHolder {
    /**
     * The adapter reads these public fields directly, so each id must exist in
     * adapter_message_chat_item.
     */
    public TextView chat_item_time;
    public LinearLayout chat_item_row;
    public CircleImageView chat_item_icon;
    public LinearLayout chat_item_bubble;
    public TextView chat_item_text;
    public ImageView chat_item_image;
    public TextView chat_item_status;

    public MessageChatHolder(View itemView) {
        super(itemView);

        // The views are looked up once per holder, not on every bind.
        chat_item_time = itemView.findViewById(R.id.chat_item_time);
        chat_item_row = itemView.findViewById(R.id.chat_item_row);
        chat_item_icon = itemView.findViewById(R.id.chat_item_icon);
        chat_item_bubble = itemView.findViewById(R.id.chat_item_bubble);
        chat_item_text = itemView.findViewById(R.id.chat_item_text);
        chat_item_image = itemView.findViewById(R.id.chat_item_image);
        chat_item_status = itemView.findViewById(R.id.chat_item_status);
    }
}
