/*
 * Caches the name text and the left and right text views of a typhoon name row. The three lookups
 * run once when the holder is created and are reused on each bind.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternTyphoonItemNameHolder extends BaseViewHolder {


    public TextView pattern_typhoon_name;

    public TextView pattern_typhoon_left;

    public TextView pattern_typhoon_right;


    public PatternTyphoonItemNameHolder(View view) {
        super(view);

        pattern_typhoon_name = view.findViewById(R.id.pattern_typhoon_name);
        pattern_typhoon_left = view.findViewById(R.id.pattern_typhoon_left);
        pattern_typhoon_right = view.findViewById(R.id.pattern_typhoon_right);
    }
}
