/*
 * Binds a flat list of knowledge entries into one-line rows with alternating backgrounds. Row taps
 * are forwarded to an optional listener, and long presses are swallowed.
 */
package com.torvadex.agro2.pattern.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternKnowListItemEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternKnowListItemHolder;

import java.util.List;

public class PatternKnowListItemAdapter extends BaseQuickAdapter<PatternKnowListItemEntity, PatternKnowListItemHolder> {

    /**
     * Optional; while it is null, taps do nothing. The click handler reads it when the tap
     * happens.
     */
    private OnKnowItemListener onKnowItemListener;

    public PatternKnowListItemAdapter(List<PatternKnowListItemEntity> data) {
        super(R.layout.adapter_pattern_know_list_item, data);
    }

    public void setOnKnowItemListener(OnKnowItemListener onKnowItemListener) {
        this.onKnowItemListener = onKnowItemListener;
    }

    @Override
    protected void convert(PatternKnowListItemHolder helper, PatternKnowListItemEntity item) {
        // Stripes rows by adapter position: even positions get light grey 236 and odd positions
        // get white. The position is read on each bind, so a recycled row takes the stripe of its
        // new position.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.rgb(236, 236, 236));
        } else {
            helper.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
        }
        // A null or empty value shows the unknown text.
        helper.know_content_name.setText(TextUtils.isEmpty(item.getValue()) ? "未知" : item.getValue());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKnowItemListener != null) {
                    onKnowItemListener.onItemClick(item);
                }
            }
        });
        // Returning true consumes the long press, so releasing after it does not also deliver a
        // click to the listener above.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    public interface OnKnowItemListener {
        void onItemClick(PatternKnowListItemEntity entity);
    }
}
