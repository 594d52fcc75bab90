/*
 * Holds the views of one notice row that carries an image, so a list adapter can fill them without
 * repeated lookups. The constructor finds a card, title, date, content, picture, icon and detail
 * area by id once in the inflated row.
 */
package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.message.R;

public class MessageNoticeImageHolder  extends BaseViewHolder {
    public CardView message_notice_card;
    public TextView message_notice_title;
    public TextView message_notice_date;
    public TextView message_notice_content;
    public ImageView message_notice_img;
    public ImageView message_notice_icon;
    public LinearLayout message_notice_detail;

    public MessageNoticeImageHolder(View itemView) {
        super(itemView);

        message_notice_card = itemView.findViewById(R.id.message_notice_card);
        message_notice_title = itemView.findViewById(R.id.message_notice_title);
        message_notice_date = itemView.findViewById(R.id.message_notice_date);
        message_notice_content = itemView.findViewById(R.id.message_notice_content);
        // message_notice_img is the only view this holder has beyond the text-notice holder. The
        // other ids match that holder, so both layouts must define them.
        message_notice_img = itemView.findViewById(R.id.message_notice_img);
        message_notice_icon = itemView.findViewById(R.id.message_notice_icon);
        message_notice_detail = itemView.findViewById(R.id.message_notice_detail);
    }
}
