/*
 * Backs the draggable grid of services the user has chosen, for IndividualAllServiceActivity. Edit
 * mode, toggled by setEdit and endEdit, shows a delete badge on each cell; tapping it reports the
 * entity and its index to the activity's delService and then removes it from the list here. Drag
 * gestures reach reOrder through DragAdapterInterface, which moves one entry and redraws.
 */
package com.torvadex.agr.individual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity;
import com.torvadex.agr.individual.util.IndividualServiceContext;
import com.torvadex.agr.individual.view.customize.drag.DragAdapterInterface;
import com.torvadex.agr.individual.view.impl.IndividualAllServiceActivity;
import com.torvadex.agro2.common.config.GlideOptionsConfig;

import java.util.ArrayList;
import java.util.List;

public class IndividualServiceMySelectAdapter extends BaseAdapter implements DragAdapterInterface {
    private IndividualAllServiceActivity context;
    private boolean IsEdit = false;
    /**
     * Replaced by the list passed to the constructor, so this adapter and its caller share one
     * list object.
     */
    private List<ServiceMenuEntity> datas = new ArrayList<ServiceMenuEntity>();
    private IndividualServiceContext appContext = new IndividualServiceContext();

    public IndividualServiceMySelectAdapter(IndividualAllServiceActivity context,
                                            List<ServiceMenuEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    // 默认数据初始化
    public void setDatas(List<ServiceMenuEntity> datas) {
        // Clears and refills the shared list in place, so the caller's list changes too; the grid
        // is not redrawn here.
        this.datas.clear();
        this.datas.addAll(datas);
    }

    class Holder {
        public TextView nameTv;
        public ImageView iconImg;
        public ImageView deleteImg;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Read before the holder setup so the same entity feeds both the icon and the name below.
        final ServiceMenuEntity entity = datas.get(position);
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.individual_adapter_service_view_item, null);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.iconImg = (ImageView) convertView.findViewById(R.id.icon_img);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The listener captures the position of this bind; the activity is told first, while the
        // entry is still in the list, and then it is removed here.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.delService(datas.get(position), position);
                datas.remove(position);
            }
        });
        // Visibility is reset on every bind because a recycled cell may come from the other mode.
        if (IsEdit == true) {
            holder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImg.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(entity.getServiceIcon())
                .apply(GlideOptionsConfig.Companion.getIconOptions())
                .into(holder.iconImg);
        holder.nameTv.setText(entity.getServiceName());
        return convertView;
    }

    public void getDatas() {
        for (ServiceMenuEntity menuBean : datas) {
        }
    }

    // 动态改变顺序
    @Override
    public void reOrder(int frompostion, int toPosition) {
        // Only the target is checked against the size before removal; with entries [A,B,C],
        // reOrder(0,2) removes A to give [B,C] and inserts it at 2, giving [B,C,A], while a target
        // of 3 is ignored.
        if (toPosition < datas.size()) {
            ServiceMenuEntity menuEntity = datas.remove(frompostion);
            datas.add(toPosition, menuEntity);
            notifyDataSetChanged();
        }
    }

    // 设置状态
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return IsEdit;
    }
}
