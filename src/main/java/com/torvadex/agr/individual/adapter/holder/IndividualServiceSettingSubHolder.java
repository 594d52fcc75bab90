/*
 * Resolves one alert-level row once per holder: its name text and three check boxes named system,
 * sms and phone. The adapter can then set and read each box for every level it binds.
 */
package com.torvadex.agr.individual.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;

public class IndividualServiceSettingSubHolder extends BaseViewHolder {

    public TextView tv_level_name;
    public CheckBox cb_level_system;
    public CheckBox cb_level_sms;
    public CheckBox cb_level_phone;

    public IndividualServiceSettingSubHolder(View view) {
        super(view);

        tv_level_name = view.findViewById(R.id.tv_level_name);
        cb_level_system = view.findViewById(R.id.cb_level_system);
        cb_level_sms = view.findViewById(R.id.cb_level_sms);
        cb_level_phone = view.findViewById(R.id.cb_level_phone);
    }
}
