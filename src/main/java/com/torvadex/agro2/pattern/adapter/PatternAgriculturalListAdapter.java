/*
 * Fills agricultural news rows from CommonAgriculturalInfoBean. Fixed fallback text replaces a
 * missing title or source, and the time is left blank when none is given. A tap on the whole row
 * sends the bean itself, so the listener gets every field, not only what the row shows.
 */
package com.torvadex.agro2.pattern.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.holder.PatternAgriculturalListViewHolder;
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean;
import com.torvadex.agro2.pattern.view.custom.CustomOnclickListener;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import org.joda.time.DateTime;

import java.util.List;

/**
 * Binds agricultural news rows and forwards a row click with its bean.
 */
public class PatternAgriculturalListAdapter extends BaseQuickAdapter<CommonAgriculturalInfoBean, PatternAgriculturalListViewHolder> {

    private OnAgriculturalItemClickListener onAgriculturalItemClickListener;

    public PatternAgriculturalListAdapter(List<CommonAgriculturalInfoBean> data) {
        super(R.layout.adapter_pattern_agricultural_item, data);
    }

    public void setOnAgriculturalItemClickListener(OnAgriculturalItemClickListener onAgriculturalItemClickListener) {
        this.onAgriculturalItemClickListener = onAgriculturalItemClickListener;
    }

    @Override
    protected void convert(PatternAgriculturalListViewHolder helper, final CommonAgriculturalInfoBean item) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the unknown-title text.
        helper.content_name.setText(TextUtils.isEmpty(item.getTitle()) ? "未知标题" : item.getTitle());
        // The label is constant; the source value itself goes into content_sub on the next line.
        helper.content_source.setText("来源:");
        helper.content_sub.setText(TextUtils.isEmpty(item.getInfoSource()) ? "未知" : item.getInfoSource());
        // A non-empty publishTime is converted to epoch millis by TorvadexNetDate and reformatted
        // as yyyy-MM-dd HH:mm in the device's default time zone. Only an empty value is skipped.
        helper.content_time.setText(TextUtils.isEmpty(item.getPublishTime()) ? ""
                : new DateTime(TorvadexNetDate.Companion.getLongDates(item.getPublishTime())).toString("yyyy-MM-dd HH:mm"));
        // The tap arrives through CustomOnclickListener's doWorkOnClick hook rather than a plain
        // onClick.
        helper.itemView.setOnClickListener(new CustomOnclickListener() {
            @Override
            protected void doWorkOnClick() {
                if (onAgriculturalItemClickListener != null) {
                    onAgriculturalItemClickListener.doItemOnclick(item);
                }
            }
        });
    }

    public interface OnAgriculturalItemClickListener {
        void doItemOnclick(CommonAgriculturalInfoBean bean);
    }
}
