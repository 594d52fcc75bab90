/*
 * Caches the views of a typhoon title row: text for name, level and time, four value fields, an
 * icon, a close image and a path button. Views are looked up once here and reached through the
 * public fields, so with recycled holders every bind has to reset them.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternTyphoonItemTitleHolder extends BaseViewHolder {


    public TextView pattern_typhoon_title_name;

    public TextView pattern_typhoon_title_lv;

    public ImageView pattern_typhoon_title_icon;

    /**
     * Declared as a Button, so the layout entry with this id must be a Button or subclass;
     * otherwise the assignment throws a ClassCastException when the holder is built.
     */
    public Button pattern_typhoon_title_path;

    public TextView pattern_typhoon_title_time;

    public TextView pattern_typhoon_title_value1;
    public TextView pattern_typhoon_title_value2;
    public TextView pattern_typhoon_title_value3;
    public TextView pattern_typhoon_title_value4;

    public ImageView pattern_typhoon_title_close;


    public PatternTyphoonItemTitleHolder(View view) {
        super(view);

        pattern_typhoon_title_name = view.findViewById(R.id.pattern_typhoon_title_name);
        pattern_typhoon_title_lv = view.findViewById(R.id.pattern_typhoon_title_lv);
        pattern_typhoon_title_icon = view.findViewById(R.id.pattern_typhoon_title_icon);
        pattern_typhoon_title_path = view.findViewById(R.id.pattern_typhoon_title_path);
        pattern_typhoon_title_time = view.findViewById(R.id.pattern_typhoon_title_time);
        pattern_typhoon_title_value1 = view.findViewById(R.id.pattern_typhoon_title_value1);
        pattern_typhoon_title_value2 = view.findViewById(R.id.pattern_typhoon_title_value2);
        pattern_typhoon_title_value3 = view.findViewById(R.id.pattern_typhoon_title_value3);
        pattern_typhoon_title_value4 = view.findViewById(R.id.pattern_typhoon_title_value4);
        pattern_typhoon_title_close = view.findViewById(R.id.pattern_typhoon_title_close);
    }
}
