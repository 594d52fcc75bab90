/*
 * Holds the views of one calendar row made of five day slots, each with a date label, an image and
 * a status label, all found by id once in the constructor. The numeric suffix ties a slot's three
 * fields together: filling slot 3 means setting pattern_cutting_date_3, pattern_cutting_iv_3 and
 * pattern_cutting_status_3. The slots are separate fields rather than an array, so any loop over
 * them has to name each one.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternCuttingItemCalendarHolder extends BaseViewHolder {


    /**
     * Date labels for slots 1 to 5.
     */
    public TextView pattern_cutting_date_1;
    public TextView pattern_cutting_date_2;
    public TextView pattern_cutting_date_3;
    public TextView pattern_cutting_date_4;
    public TextView pattern_cutting_date_5;


    /**
     * Images for slots 1 to 5, matching the date labels by suffix.
     */
    public ImageView pattern_cutting_iv_1;
    public ImageView pattern_cutting_iv_2;
    public ImageView pattern_cutting_iv_3;
    public ImageView pattern_cutting_iv_4;
    public ImageView pattern_cutting_iv_5;


    /**
     * Status labels for slots 1 to 5, matching the date labels by suffix.
     */
    public TextView pattern_cutting_status_1;
    public TextView pattern_cutting_status_2;
    public TextView pattern_cutting_status_3;
    public TextView pattern_cutting_status_4;
    public TextView pattern_cutting_status_5;

    /**
     * The three groups are looked up in the same slot order, and any id absent from the row layout
     * leaves its field null.
     */
    public PatternCuttingItemCalendarHolder(View view) {
        super(view);
        pattern_cutting_date_1 = view.findViewById(R.id.pattern_cutting_date_1);
        pattern_cutting_date_2 = view.findViewById(R.id.pattern_cutting_date_2);
        pattern_cutting_date_3 = view.findViewById(R.id.pattern_cutting_date_3);
        pattern_cutting_date_4 = view.findViewById(R.id.pattern_cutting_date_4);
        pattern_cutting_date_5 = view.findViewById(R.id.pattern_cutting_date_5);

        pattern_cutting_iv_1 = view.findViewById(R.id.pattern_cutting_iv_1);
        pattern_cutting_iv_2 = view.findViewById(R.id.pattern_cutting_iv_2);
        pattern_cutting_iv_3 = view.findViewById(R.id.pattern_cutting_iv_3);
        pattern_cutting_iv_4 = view.findViewById(R.id.pattern_cutting_iv_4);
        pattern_cutting_iv_5 = view.findViewById(R.id.pattern_cutting_iv_5);

        pattern_cutting_status_1 = view.findViewById(R.id.pattern_cutting_status_1);
        pattern_cutting_status_2 = view.findViewById(R.id.pattern_cutting_status_2);
        pattern_cutting_status_3 = view.findViewById(R.id.pattern_cutting_status_3);
        pattern_cutting_status_4 = view.findViewById(R.id.pattern_cutting_status_4);
        pattern_cutting_status_5 = view.findViewById(R.id.pattern_cutting_status_5);
    }
}
