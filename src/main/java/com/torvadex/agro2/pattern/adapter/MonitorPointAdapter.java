/*
 * Shows monitor points from MonitorPointEntity items, choosing the layout by item type. Point rows
 * show the name, unit and crop, start time and status. Every other type binds the add layout.
 * Clicks on either kind go to one optional OnMonitorPointClickListener, which is read at click
 * time.
 */
package com.torvadex.agro2.pattern.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointEntity;
import com.torvadex.agro2.pattern.adapter.holder.MonitorPointViewHolder;
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean;
import com.torvadex.agro2.pattern.model.back.EnumMonitorPointStatus;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import org.joda.time.DateTime;

import java.util.List;

/**
 * 视频捕捉点列表：type 1 一个捕捉点（点击查看/设置，“续费”购买），type 0 末尾的“添加捕捉点”。
 */
public class MonitorPointAdapter extends BaseMultiItemQuickAdapter<MonitorPointEntity, BaseViewHolder> {

    private OnMonitorPointClickListener onMonitorPointClickListener;

    public MonitorPointAdapter(Context context, List<MonitorPointEntity> data) {
        super(data);
        mContext = context;
    }

    public void setOnMonitorPointClickListener(OnMonitorPointClickListener onMonitorPointClickListener) {
        this.onMonitorPointClickListener = onMonitorPointClickListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_POINT gets the custom MonitorPointViewHolder; any other view type gets a plain
        // BaseViewHolder over the add layout.
        if (viewType == MonitorPointEntity.TYPE_POINT) {
            return new MonitorPointViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_pattern_monitor_point, parent, false));
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pattern_monitor_point_add, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorPointEntity item) {
        // The instanceof check guards the cast. A TYPE_POINT item whose holder is not a
        // MonitorPointViewHolder falls through to the add branch.
        if (item.getItemType() == MonitorPointEntity.TYPE_POINT && helper instanceof MonitorPointViewHolder) {
            MonitorPointViewHolder holder = (MonitorPointViewHolder) helper;
            final CommonMonitorPointListBean bean = item.getData();
            // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder
            // name.
            holder.monitorContentName.setText(TextUtils.isEmpty(bean.getAlias()) ? "未命名" : bean.getAlias());
            // Unit and crop are joined with two spaces only when the crop is present. For example,
            // unit "A" with crop "B" gives "A  B", unit "A" alone gives "A", and crop "B" alone
            // gives "  B".
            holder.monitorContentSubName.setText(
                    (TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName())
                            + (TextUtils.isEmpty(bean.getCropName()) ? "" : "  " + bean.getCropName()));
            long open = TorvadexNetDate.Companion.getLongDates(bean.getOpenTime());
            // The start time is shown only when the point is set and the parsed open time is
            // positive; otherwise the not-set label appears. For example, isSet true with open 0
            // still shows the not-set label.
            holder.monitorContentSubName1.setText(bean.isSet() && open > 0
                    ? "开始采集：" + new DateTime(open).toString("yyyy-MM-dd HH:mm") : "未设置");
            // Unknown status codes produce an empty label rather than an error.
            holder.monitor_content_status.setText(statusName(bean.getStatus()));
            holder.monitorContentBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMonitorPointClickListener != null) {
                        onMonitorPointClickListener.onBuyClick(v, bean);
                    }
                }
            });
            // A tap on the whole row reports onInfoClick, while the buy view inside it reports
            // onBuyClick separately.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMonitorPointClickListener != null) {
                        onMonitorPointClickListener.onInfoClick(v, bean);
                    }
                }
            });
        } else {
            // Add rows carry no point data, so a tap only reports onAddClick with the view.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMonitorPointClickListener != null) {
                        onMonitorPointClickListener.onAddClick(v);
                    }
                }
            });
        }
    }

    /**
     * Maps the four EnumMonitorPointStatus values to their labels; any other value yields an empty
     * string.
     */
    private static String statusName(int status) {
        switch (status) {
            case EnumMonitorPointStatus.Capture:
                return "采集中";
            case EnumMonitorPointStatus.End:
                return "已结束";
            case EnumMonitorPointStatus.UnOpen:
                return "待开放";
            case EnumMonitorPointStatus.Delete:
                return "已删除";
            default:
                return "";
        }
    }

    public interface OnMonitorPointClickListener {
        /**
         * 查看或设置捕捉点
         */
        void onInfoClick(View view, CommonMonitorPointListBean bean);

        /**
         * 为已有捕捉点续费
         */
        void onBuyClick(View view, CommonMonitorPointListBean bean);

        /**
         * 购买新的捕捉点
         */
        void onAddClick(View view);
    }
}
