/*
 * Holds the views of one weather alert list row so an adapter can fill them without searching the
 * layout again on each bind. The constructor looks up nine views by id once. It keeps them in
 * public fields that callers read and write directly.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternWeatherAlertItemHolder extends BaseViewHolder {
    public TextView pattern_alert_name;
    public TextView pattern_alert_time;
    public TextView pattern_alert_title;
    public ImageView pattern_alert_icon;
    public TextView pattern_alert_content;

    public LinearLayout pattern_alert_layout;

    public CardView pattern_alert_card;
    public ImageView pattern_alert_opened;

    public RelativeLayout pattern_alert_release;

    /**
     * Each lookup runs against the row view passed in. Android's findViewById returns null when
     * the layout has no view with that id, so a field left null here fails only later, when a
     * caller touches it.
     */
    public PatternWeatherAlertItemHolder(View view) {
        super(view);

        pattern_alert_name = view.findViewById(R.id.pattern_alert_name);
        pattern_alert_time = view.findViewById(R.id.pattern_alert_time);
        pattern_alert_title = view.findViewById(R.id.pattern_alert_title);
        pattern_alert_icon = view.findViewById(R.id.pattern_alert_icon);
        pattern_alert_content = view.findViewById(R.id.pattern_alert_content);
        pattern_alert_layout = view.findViewById(R.id.pattern_alert_layout);

        pattern_alert_card = view.findViewById(R.id.pattern_alert_card);
        pattern_alert_opened = view.findViewById(R.id.pattern_alert_opened);

        pattern_alert_release = view.findViewById(R.id.pattern_alert_release);
    }
}
