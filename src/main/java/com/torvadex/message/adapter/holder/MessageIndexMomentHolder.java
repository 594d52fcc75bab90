/*
 * Holds the views of one moment row so a list adapter can fill them without repeated lookups. The
 * constructor finds each child by id once in the inflated row: an avatar, title, date, content and
 * link texts, and an image grid.
 */
package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.common.view.CircleImageView;
import com.torvadex.agro2.common.view.nine.TorvadexNineGridView;
import com.torvadex.message.R;

public class MessageIndexMomentHolder extends BaseViewHolder {
    public CircleImageView message_moment_icon;
    public TextView message_moment_title;
    public TextView message_moment_date;
    public TextView message_moment_content;
    public TextView message_moment_link;
    public TorvadexNineGridView message_moment_img;

    public MessageIndexMomentHolder(View itemView) {
        super(itemView);

        message_moment_icon = itemView.findViewById(R.id.message_moment_icon);
        message_moment_title = itemView.findViewById(R.id.message_moment_title);
        message_moment_date = itemView.findViewById(R.id.message_moment_date);
        message_moment_content = itemView.findViewById(R.id.message_moment_content);
        message_moment_link = itemView.findViewById(R.id.message_moment_link);
        // findViewById casts to the field's type, so the view with this id in the layout must be
        // the nine-grid view, or the assignment throws ClassCastException at runtime.
        message_moment_img = itemView.findViewById(R.id.message_moment_img);
    }
}
