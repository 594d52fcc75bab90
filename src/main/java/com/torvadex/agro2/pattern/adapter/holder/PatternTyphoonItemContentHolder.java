/*
 * Caches seven text views of one typhoon content row, numbered 1 to 7 to match the layout ids, so
 * binding code can fill each column through a public field.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternTyphoonItemContentHolder extends BaseViewHolder {


    public TextView pattern_typhoon_name_1;

    public TextView pattern_typhoon_name_2;

    public TextView pattern_typhoon_name_3;

    public TextView pattern_typhoon_name_4;

    public TextView pattern_typhoon_name_5;

    public TextView pattern_typhoon_name_6;

    public TextView pattern_typhoon_name_7;


    /**
     * Every lookup uses a matching id. If the layout lacks one, that field stays null and writing
     * to it during binding throws a NullPointerException.
     */
    public PatternTyphoonItemContentHolder(View view) {
        super(view);

        pattern_typhoon_name_1 = view.findViewById(R.id.pattern_typhoon_name_1);
        pattern_typhoon_name_2 = view.findViewById(R.id.pattern_typhoon_name_2);
        pattern_typhoon_name_3 = view.findViewById(R.id.pattern_typhoon_name_3);
        pattern_typhoon_name_4 = view.findViewById(R.id.pattern_typhoon_name_4);
        pattern_typhoon_name_5 = view.findViewById(R.id.pattern_typhoon_name_5);
        pattern_typhoon_name_6 = view.findViewById(R.id.pattern_typhoon_name_6);
        pattern_typhoon_name_7 = view.findViewById(R.id.pattern_typhoon_name_7);
    }
}
