/*
 * Shows each ResourceJobListBean in the add-row layout: a green item icon, the job name, and an
 * empty sub text. The name falls back to 无 when it is null or empty.
 */
package com.torvadex.agr.resource.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.holder.ResourceContentAddViewHolder;
import com.torvadex.agr.resource.model.back.ResourceJobListBean;

import java.util.List;

/**
 * 预设作业列表适配器：每行显示作业名称，点击由 setOnItemClickListener 处理
 */
public class PresetJobListAdapter extends BaseQuickAdapter<ResourceJobListBean, ResourceContentAddViewHolder> {

    public PresetJobListAdapter(List<ResourceJobListBean> data) {
        // A single layout id is given to the super constructor, so every row uses that layout with
        // a ResourceContentAddViewHolder.
        super(R.layout.resource_adapter_content_add, data);
    }

    @Override
    protected void convert(ResourceContentAddViewHolder helper, ResourceJobListBean item) {
        helper.resource_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_image_item_icon_green));
        helper.resource_content_name.setText(TextUtils.isEmpty(item.getJobName()) ? "无" : item.getJobName());
        // The sub text is set to empty on every bind, so the row shows only the name.
        helper.resource_content_sub.setText("");
    }
}
