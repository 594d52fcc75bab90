/*
 * Holds the views of one organization row for a list adapter. The constructor finds the avatar,
 * three texts and a button by id once, in the inflated row view.
 */
package com.torvadex.message.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.common.view.CircleImageView;
import com.torvadex.message.R;

public class MessageIndexOrgHolder  extends BaseViewHolder {
    public CircleImageView item_content_icon;
    public TextView item_content_name;
    public TextView item_content_sub_name1;
    public TextView item_content_sub_name2;
    public Button item_content_goto;

    public MessageIndexOrgHolder(View itemView) {
        super(itemView);

        item_content_icon = itemView.findViewById(R.id.item_content_icon);
        item_content_name = itemView.findViewById(R.id.item_content_name);
        item_content_sub_name1 = itemView.findViewById(R.id.item_content_sub_name1);
        item_content_sub_name2 = itemView.findViewById(R.id.item_content_sub_name2);
        // The expert-list holder uses the same ids and also sets this button's text. Here the
        // button keeps whatever text the layout gives it.
        item_content_goto = itemView.findViewById(R.id.item_content_goto);
    }
}
