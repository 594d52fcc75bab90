/*
 * Collects every view of a history list card in one constructor pass. The card holds a round icon,
 * name and sub-name texts, start and end dates, two RelativeLayouts (content_goto_1 and
 * content_goto_2), a switch image, an inner LinearLayout and the outer CardView. The adapter reads
 * these public fields to bind each item and to attach any listeners.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agro2.common.view.CircleImageView;

public class IndividualHistoryProHolder extends BaseViewHolder {

    /**
     * Each findViewById below casts to the declared field type, so every id in the layout must be
     * of the matching class, or the constructor throws a ClassCastException.
     */
    public CircleImageView content_icon;
    public TextView content_name, content_subName, content_date_start ,content_date_end;
    public RelativeLayout content_goto_1, content_goto_2;
    public ImageView content_switch;
    public LinearLayout content_layout;
    public CardView history_item_card;

    public IndividualHistoryProHolder(View view){
        super(view);

        content_icon   = view.findViewById(R.id.content_icon);
        content_name   = view.findViewById(R.id.content_name);
        content_subName = view.findViewById(R.id.content_subName);
        content_date_start = view.findViewById(R.id.content_date_start);
        content_date_end   = view.findViewById(R.id.content_date_end);

        content_goto_1  = view.findViewById(R.id.content_goto_1);
        content_goto_2  = view.findViewById(R.id.content_goto_2);
        content_switch = view.findViewById(R.id.content_switch);

        content_layout = view.findViewById(R.id.content_layout);

        history_item_card = view.findViewById(R.id.history_item_card);
    }

}
