/*
 * Holds the address, time, temperature, humidity and weather text views plus a weather icon for
 * the head row of a recycler list. They are looked up once so the adapter can fill them directly.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.agro2.pattern.R;

public class PatternRealTimeHeadHolder extends RecyclerView.ViewHolder {

    public TextView tvAddress, tvTime, tvTemperature, tvHumidity, tvWeather;
    public ImageView imgWeather;

    public PatternRealTimeHeadHolder(View view) {
        super(view);

        tvAddress = view.findViewById(R.id.tvAddress);
        tvTime = view.findViewById(R.id.tvTime);
        tvHumidity = view.findViewById(R.id.tvHumidity);
        tvWeather = view.findViewById(R.id.tvWeather);
        tvTemperature=view.findViewById(R.id.tvTemperature);

        imgWeather = view.findViewById(R.id.imgWeather);

    }
}
