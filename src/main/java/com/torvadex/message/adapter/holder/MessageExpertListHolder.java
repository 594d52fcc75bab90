/*
 * Holds the views of one expert-list row so a list adapter can fill them without looking them up
 * again. It extends the list library's BaseViewHolder, and the constructor finds each child by id
 * once, inside the inflated row view.
 */
package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.common.view.CircleImageView;
import com.torvadex.message.R;

public class MessageExpertListHolder extends BaseViewHolder {
    public CircleImageView item_content_icon;
    public TextView item_content_name;
    public TextView item_content_sub_name1;
    public TextView item_content_sub_name2;
    public Button item_content_goto;

    public MessageExpertListHolder(View itemView) {
        super(itemView);

        item_content_icon = itemView.findViewById(R.id.item_content_icon);
        item_content_name = itemView.findViewById(R.id.item_content_name);
        item_content_sub_name1 = itemView.findViewById(R.id.item_content_sub_name1);
        item_content_sub_name2 = itemView.findViewById(R.id.item_content_sub_name2);
        item_content_goto = itemView.findViewById(R.id.item_content_goto);
        // The button label is set once here, when the holder is built, so code that later binds
        // data into this holder need not set it again.
        item_content_goto.setText("@Ta");
    }
}
