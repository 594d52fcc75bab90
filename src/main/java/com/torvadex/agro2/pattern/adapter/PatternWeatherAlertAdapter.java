/*
 * Binds weather alert beans into expandable cards in a BaseQuickAdapter list. convert colours each
 * card by alert level, picks an icon by single type, and fills the title, publish time, content
 * and prevention text. The details section shows only when the bean's opened flag is set. A click
 * listener set on every bound row changes those flags and rebinds rows, with openedId carrying the
 * last expanded position between clicks.
 */
package com.torvadex.agro2.pattern.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.holder.PatternWeatherAlertItemHolder;
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

/**
 * @类描述：type类型  没有 0  故颜色  权重要 从 1 开始
 */
public class PatternWeatherAlertAdapter extends BaseQuickAdapter<PatternWeatherAlertBean, PatternWeatherAlertItemHolder> {

    /**
     * Adapter position of the row expanded by the last click, or -1 for none; only the click
     * listener uses it, while convert reads each bean's own opened flag.
     */
    private int openedId = -1;

    /**
     * Card colours indexed by alert level: index 0 is the white fallback, and levels 1 to 4 pick
     * the next four entries.
     */
    private final List<Integer> colorLv = Arrays.asList(
            Color.rgb(255, 255, 255), Color.rgb(0, 125, 251), Color.rgb(248, 199, 81), Color.rgb(225, 105, 10), Color.rgb(201, 45, 30)
    );

    /**
     * Seventeen icons for single types 1 to 17, read at type minus one; type 17 reuses the fourth
     * warning drawable.
     */
    private final List<Integer> alertIcon = Arrays.asList(
            R.drawable.pattern_image_alert_warning_1, R.drawable.pattern_image_alert_warning_2, R.drawable.pattern_image_alert_warning_3
            , R.drawable.pattern_image_alert_warning_4, R.drawable.pattern_image_alert_warning_5, R.drawable.pattern_image_alert_warning_6
            , R.drawable.pattern_image_alert_warning_7, R.drawable.pattern_image_alert_warning_8, R.drawable.pattern_image_alert_warning_9
            , R.drawable.pattern_image_alert_warning_10, R.drawable.pattern_image_alert_warning_11, R.drawable.pattern_image_alert_warning_12
            , R.drawable.pattern_image_alert_warning_13, R.drawable.pattern_image_alert_warning_14, R.drawable.pattern_image_alert_warning_15
            , R.drawable.pattern_image_alert_warning_16, R.drawable.pattern_image_alert_warning_4
    );


    public PatternWeatherAlertAdapter(List<PatternWeatherAlertBean> data) {
        super(R.layout.adapter_pattern_weather_alert_item, data);
    }

    @Override
    protected void convert(final PatternWeatherAlertItemHolder helper, PatternWeatherAlertBean item) {
        if (item.getIsRelieve()) {
            helper.pattern_alert_release.setVisibility(View.VISIBLE);
        } else {
            helper.pattern_alert_release.setVisibility(View.GONE);
        }

        // Levels outside 1 to 4, such as 0 or 5, fall back to white; level 3 reads index 3,
        // rgb(225, 105, 10).
        if (item.getAlertLevel() > 0 && item.getAlertLevel() < 5) {
            helper.pattern_alert_card.setCardBackgroundColor(colorLv.get(item.getAlertLevel()));
        } else {
            helper.pattern_alert_card.setCardBackgroundColor(colorLv.get(0));
        }

        // Type 1 reads index 0 and type 17 reads index 16; any other type shows the default
        // launcher drawable.
        if (item.getSingleType() > 0 && item.getSingleType() < 18) {
            helper.pattern_alert_icon.setImageDrawable(ContextCompat.getDrawable(mContext, alertIcon.get(item.getSingleType() - 1)));
        } else {
            helper.pattern_alert_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_launcher_4));
        }

        helper.pattern_alert_name.setText(item.getTitle());

        // The publish time is converted by TorvadexNetDate, wrapped in a Joda DateTime, and shown
        // as yyyy-MM-dd HH:mm with the published suffix.
        helper.pattern_alert_time.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getPublishTime())).toString("yyyy-MM-dd HH:mm") + " 发布");
        helper.pattern_alert_title.setText(item.getAlertContent());
        helper.pattern_alert_content.setText(item.getPrevention());

        // The layout and arrow follow the opened flag, so a row expands or collapses by changing
        // its flag and being rebound.
        if (item.isOpened()) {
            helper.pattern_alert_layout.setVisibility(View.VISIBLE);
            helper.pattern_alert_opened.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_weather_alert_top));
        } else {
            helper.pattern_alert_layout.setVisibility(View.GONE);
            helper.pattern_alert_opened.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_weather_alert_bottom));
        }

        // The position is read from the holder at click time, so it stays current after rows move.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (openedId == helper.getAdapterPosition()) {
                    openedId = -1;
                    getData().get(helper.getAdapterPosition()).setOpened(false);
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    // Example: with row 2 open, tapping row 5 sets perOpenId to 2 and openedId to
                    // 5, collapses and rebinds row 2, then opens and rebinds row 5.
                    int perOpenId = openedId;
                    openedId = helper.getAdapterPosition();
                    if (perOpenId >= 0) {
                        getData().get(perOpenId).setOpened(false);
                        notifyItemChanged(perOpenId);
                    }

                    getData().get(openedId).setOpened(true);
                    notifyItemChanged(openedId);
                }
            }
        });


    }

}
