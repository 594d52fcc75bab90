/*
 * Caches fifteen text views for one statistics row, holding the maximum, minimum and average for
 * each of five measures: wind, temperature, rain, soil temperature and soil humidity. All lookups
 * happen once in the constructor, and binding code writes values into the public fields.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class PatternVideoPauseStatisticsViewHolder extends BaseViewHolder {


    /**
     * Fields come in groups of three per measure, always ordered max, min, avg, matching the
     * layout ids.
     */
    public TextView pause_statistics_wind_max;
    public TextView pause_statistics_wind_min;
    public TextView pause_statistics_wind_avg;

    public TextView pause_statistics_tem_max;
    public TextView pause_statistics_tem_min;
    public TextView pause_statistics_tem_avg;

    public TextView pause_statistics_rain_max;
    public TextView pause_statistics_rain_min;
    public TextView pause_statistics_rain_avg;

    public TextView pause_statistics_soil_tem_max;
    public TextView pause_statistics_soil_tem_min;
    public TextView pause_statistics_soil_tem_avg;

    public TextView pause_statistics_soil_hum_max;
    public TextView pause_statistics_soil_hum_min;
    public TextView pause_statistics_soil_hum_avg;


    /**
     * Any id missing from the inflated layout leaves its field null, and a later write to that
     * field throws. Adding a measure means adding its three views to the layout and three lookups
     * here.
     */
    public PatternVideoPauseStatisticsViewHolder(View view) {
        super(view);

        pause_statistics_wind_max = view.findViewById(R.id.pause_statistics_wind_max);
        pause_statistics_wind_min = view.findViewById(R.id.pause_statistics_wind_min);
        pause_statistics_wind_avg = view.findViewById(R.id.pause_statistics_wind_avg);

        pause_statistics_tem_max = view.findViewById(R.id.pause_statistics_tem_max);
        pause_statistics_tem_min = view.findViewById(R.id.pause_statistics_tem_min);
        pause_statistics_tem_avg = view.findViewById(R.id.pause_statistics_tem_avg);

        pause_statistics_rain_max = view.findViewById(R.id.pause_statistics_rain_max);
        pause_statistics_rain_min = view.findViewById(R.id.pause_statistics_rain_min);
        pause_statistics_rain_avg = view.findViewById(R.id.pause_statistics_rain_avg);

        pause_statistics_soil_tem_max = view.findViewById(R.id.pause_statistics_soil_tem_max);
        pause_statistics_soil_tem_min = view.findViewById(R.id.pause_statistics_soil_tem_min);
        pause_statistics_soil_tem_avg = view.findViewById(R.id.pause_statistics_soil_tem_avg);

        pause_statistics_soil_hum_max = view.findViewById(R.id.pause_statistics_soil_hum_max);
        pause_statistics_soil_hum_min = view.findViewById(R.id.pause_statistics_soil_hum_min);
        pause_statistics_soil_hum_avg = view.findViewById(R.id.pause_statistics_soil_hum_avg);
    }
}
