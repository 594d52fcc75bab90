/*
 * Binds policy beans into rows built from adapter_pattern_policy_item, filling the title, source
 * and publish time views and passing the bean's id to an optional listener on row clicks. The
 * click handler reads the listener field when the click happens, so a listener set after binding
 * still receives clicks.
 */
package com.torvadex.agro2.pattern.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.holder.PatternPolicyListItemViewHolder;
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean;
import com.torvadex.agro2.pattern.view.custom.CustomOnclickListener;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.List;

import org.joda.time.DateTime;

public class PatternPolicyListAdapter extends BaseQuickAdapter<PatternPolicyListBean, PatternPolicyListItemViewHolder> {

    /**
     * Stays null until set, and clicks are silently dropped while it is null.
     */
    private OnPolicyItemClickListener onPolicyItemClickListener;

    public void setOnPolicyItemClickListener(OnPolicyItemClickListener onPolicyItemClickListener) {
        this.onPolicyItemClickListener = onPolicyItemClickListener;
    }

    public PatternPolicyListAdapter(List<PatternPolicyListBean> data) {
        super(R.layout.adapter_pattern_policy_item, data);
    }

    @Override
    protected void convert(PatternPolicyListItemViewHolder patternPolicyListItemViewHolder, final PatternPolicyListBean patternPolicyListBean) {
        // Empty or null title and source values show fixed fallback text instead of a blank view.
        patternPolicyListItemViewHolder.content_name.setText(TextUtils.isEmpty(patternPolicyListBean.getTitle()) ? "\u672a\u77e5\u6807\u9898" : patternPolicyListBean.getTitle());
        patternPolicyListItemViewHolder.content_source.setText("\u6765\u6e90:");
        patternPolicyListItemViewHolder.content_sub.setText(TextUtils.isEmpty(patternPolicyListBean.getInfoSource()) ? "\u672a\u77e5" : patternPolicyListBean.getInfoSource());
        // The publish time string is turned into epoch millis by getLongDates and shown as, for
        // example, 2021-03-05 14:07; an empty value leaves the view blank.
        patternPolicyListItemViewHolder.content_time.setText(TextUtils.isEmpty(patternPolicyListBean.getPublishTime()) ? ""
                : new DateTime(TorvadexNetDate.Companion.getLongDates(patternPolicyListBean.getPublishTime())).toString("yyyy-MM-dd HH:mm"));
        patternPolicyListItemViewHolder.itemView.setOnClickListener(new CustomOnclickListener() {
            @Override
            protected void doWorkOnClick() {
                if (onPolicyItemClickListener != null) {
                    onPolicyItemClickListener.doOnClick(patternPolicyListBean.getId());
                }
            }
        });
        // Long clicks are consumed without any action
        patternPolicyListItemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    public interface OnPolicyItemClickListener {
        void doOnClick(int id);
    }
}
