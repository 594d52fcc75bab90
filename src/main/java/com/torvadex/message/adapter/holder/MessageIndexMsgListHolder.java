/*
 * Holds the views of one message-list row so a list adapter can fill them without repeated
 * lookups. The constructor finds each child by id once, including an ImageView rather than a text
 * for the read field.
 */
package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.common.view.CircleImageView;
import com.torvadex.message.R;

public class MessageIndexMsgListHolder extends BaseViewHolder {
    public CircleImageView item_content_icon;
    public TextView item_content_name;
    public TextView item_content_sub;
    public ImageView item_content_read;
    public TextView item_content_date;

    public MessageIndexMsgListHolder(View itemView) {
        super(itemView);

        // If the inflated layout has no view with one of these ids, findViewById returns null and
        // no error appears until that field is used.
        item_content_icon = itemView.findViewById(R.id.item_content_icon);
        item_content_name = itemView.findViewById(R.id.item_content_name);
        item_content_sub = itemView.findViewById(R.id.item_content_sub);
        item_content_read = itemView.findViewById(R.id.item_content_read);
        item_content_date = itemView.findViewById(R.id.item_content_date);
    }
}
