/*
 * Caches the views of a title row: text fields for rain, score, description, date and the
 * favourable and unfavourable notes, plus a kyleduo SwitchButton toggle. Nothing is configured or
 * listened to here. Texts, switch state and any change listener are left to the code that binds
 * the row.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PatternCuttingItemTitleHolder extends BaseViewHolder {
    public TextView pattern_cutting_rain;
    public SwitchButton pattern_cutting_switch;
    public TextView pattern_cutting_score;
    public TextView pattern_cutting_desc;
    public TextView pattern_cutting_date;
    public TextView pattern_cutting_favorable;
    public TextView pattern_cutting_unfavorable;

    public PatternCuttingItemTitleHolder(View view) {
        super(view);
        pattern_cutting_rain = view.findViewById(R.id.pattern_cutting_rain);
        // The switch is found in the same row view as the text fields, so it is recycled with the
        // row and keeps whatever checked state the last bind left on it.
        pattern_cutting_switch = view. findViewById(R.id.pattern_cutting_switch);

        pattern_cutting_score = view.findViewById(R.id.pattern_cutting_score);
        pattern_cutting_desc = view.findViewById(R.id.pattern_cutting_desc);
        pattern_cutting_date = view.findViewById(R.id.pattern_cutting_date);
        pattern_cutting_favorable = view.findViewById(R.id.pattern_cutting_favorable);
        pattern_cutting_unfavorable = view.findViewById(R.id.pattern_cutting_unfavorable);
    }
}
