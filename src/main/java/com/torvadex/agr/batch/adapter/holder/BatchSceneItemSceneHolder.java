/*
 * Caches the current-status icon and its name text, plus eight text views for the air, soil and
 * weather readings. Each view is found once by id when the holder is created, so binding code only
 * sets text and images.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;

public class BatchSceneItemSceneHolder extends BaseViewHolder {

    /**
     * Like the other fields, this stays null if the inflated layout has no view with this id, so
     * the layout must define every one of them.
     */
    public ImageView batch_cur_status;
    public TextView batch_cur_status_name;
    public TextView batch_air_tem;
    public TextView batch_air_hum;
    public TextView batch_soil_tem;
    public TextView batch_soil_hum;
    public TextView batch_cur_rain;
    public TextView batch_cur_wind;
    public TextView batch_cur_ill;
    public TextView batch_cur_co2;

    public BatchSceneItemSceneHolder(View itemView) {
        super(itemView);

        batch_cur_status = itemView.findViewById(R.id.batch_cur_status);
        batch_cur_status_name = itemView.findViewById(R.id.batch_cur_status_name);
        batch_air_tem = itemView.findViewById(R.id.batch_air_tem);
        batch_air_hum = itemView.findViewById(R.id.batch_air_hum);
        batch_soil_tem = itemView.findViewById(R.id.batch_soil_tem);
        batch_soil_hum = itemView.findViewById(R.id.batch_soil_hum);
        batch_cur_rain = itemView.findViewById(R.id.batch_cur_rain);
        batch_cur_wind = itemView.findViewById(R.id.batch_cur_wind);
        batch_cur_ill = itemView.findViewById(R.id.batch_cur_ill);
        batch_cur_co2 = itemView.findViewById(R.id.batch_cur_co2);

    }
}
