/*
 * Binds setting entries into adapter_pattern_monitor_point_setting rows through
 * ProductContentText1ViewHolder. The holder's name and sub views show the setting's label and its
 * current value.
 */
package com.torvadex.agro2.pattern.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointSettingEntity;
import com.torvadex.agro2.pattern.adapter.holder.ProductContentText1ViewHolder;

import java.util.List;

/**
 * 捕捉点设置项列表：每行显示项名和当前值，点击时把行的 itemType 和位置交给监听者。
 */
public class MonitorPointSettingAdapter extends BaseQuickAdapter<MonitorPointSettingEntity, ProductContentText1ViewHolder> {

    private OnSettingClickListener onSettingClickListener;

    public MonitorPointSettingAdapter(Context context, List<MonitorPointSettingEntity> data) {
        super(R.layout.adapter_pattern_monitor_point_setting, data);
        mContext = context;
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    @Override
    protected void convert(final ProductContentText1ViewHolder helper, final MonitorPointSettingEntity item) {
        helper.productContentName.setText(item.getName());
        helper.productContentSub.setText(item.getSubName());
        // The listener field is read when the row is tapped, so setting it after the list is shown
        // still works.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingClickListener != null) {
                    // getAdapterPosition is read at tap time rather than captured at bind, so it
                    // follows inserts and moves. RecyclerView returns NO_POSITION (-1) for a row
                    // that is being removed, and the listener has to tolerate that value.
                    onSettingClickListener.onClick(v, item.getItemType(), helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnSettingClickListener {
        void onClick(View v, int itemType, int pos);
    }
}
