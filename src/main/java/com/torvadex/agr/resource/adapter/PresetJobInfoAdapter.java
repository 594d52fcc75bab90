/*
 * Turns a ResourceJobInfoBean into a flat row list: a title, the job name, a title, one row per
 * job content, then one add row per operation type. User actions are kept in step with the bean.
 * Typing in the name row sets JobName. Long-pressing a content row removes that content from the
 * bean and rebuilds the rows. Tapping an add row passes its operation type to OnAddClickListener.
 * setBean rebuilds every row, so a change to the bean's content list appears only after setBean
 * runs again.
 */
package com.torvadex.agr.resource.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.PresetJobInfoEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentAddViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceJobDividerViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceJobEdit3ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceJobText1ViewHolder;
import com.torvadex.agr.resource.model.back.ResourceJobInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预设作业详情适配器：作业名称（编辑后直接写入 bean）、作业内容（施肥 2、打药 3）及添加行。
 * 长按一条作业内容将其从 bean 中移除。
 */
public class PresetJobInfoAdapter extends BaseMultiItemQuickAdapter<PresetJobInfoEntity, BaseViewHolder> {

    /** 可添加的作业内容：操作类型与显示名称 */
    private static final int[] ADD_TYPES = {2, 3};
    /**
     * Paired with ADD_TYPES by index, so both arrays must keep the same length and order. setBean
     * reads ADD_NAMES[i] for each i of ADD_TYPES.
     */
    private static final String[] ADD_NAMES = {"添加施肥", "添加打药"};

    /**
     * Holds the caller's own object, so the name edits and content removals land in it directly.
     */
    private ResourceJobInfoBean bean;
    private OnAddClickListener onAddClickListener;

    public interface OnAddClickListener {
        /**
         * opeType is the value of the add row that was tapped: 2 or 3, from ADD_TYPES.
         */
        void onAddClick(View view, int opeType);
    }

    public PresetJobInfoAdapter(List<PresetJobInfoEntity> data) {
        super(data);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public ResourceJobInfoBean getBean() {
        return bean;
    }

    /** Shows the bean: its rows are rebuilt from the name and content list. */
    public void setBean(ResourceJobInfoBean bean) {
        // The bean is stored before the rows are replaced, so the name watcher and the long-press
        // handler act on this bean from now on.
        this.bean = bean;
        List<PresetJobInfoEntity> rows = new ArrayList<>();
        rows.add(new PresetJobInfoEntity(PresetJobInfoEntity.TYPE_DIVIDER, "作业名称", 0, null));
        rows.add(new PresetJobInfoEntity(PresetJobInfoEntity.TYPE_NAME, bean.getJobName(), 0, null));
        rows.add(new PresetJobInfoEntity(PresetJobInfoEntity.TYPE_DIVIDER, "作业内容", 0, null));
        // Each content row keeps a reference to its JobContent object. For example, two contents
        // give 3 fixed rows, 2 content rows and 2 add rows, 7 in all.
        for (ResourceJobInfoBean.JobContent content : bean.getContent()) {
            rows.add(new PresetJobInfoEntity(PresetJobInfoEntity.TYPE_CONTENT, content.getResName(), content.getOpeType(), content));
        }
        for (int i = 0; i < ADD_TYPES.length; i++) {
            rows.add(new PresetJobInfoEntity(PresetJobInfoEntity.TYPE_ADD, ADD_NAMES[i], ADD_TYPES[i], null));
        }
        // setNewData replaces the whole row list and refreshes every visible row.
        setNewData(rows);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case PresetJobInfoEntity.TYPE_DIVIDER:
                return new ResourceJobDividerViewHolder(inflater.inflate(R.layout.resource_adapter_content_divider, parent, false));
            case PresetJobInfoEntity.TYPE_NAME:
                // The watcher is attached once per holder, not on each bind. It reads the bean
                // field at the moment of each change, so it always writes into the current bean.
                // The null check covers text set before setBean.
                ResourceJobEdit3ViewHolder holder = new ResourceJobEdit3ViewHolder(inflater.inflate(R.layout.resource_adapter_job_edit_3, parent, false));
                holder.jobsContentContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (bean != null) {
                            bean.setJobName(s.toString());
                        }
                    }
                });
                return holder;
            case PresetJobInfoEntity.TYPE_CONTENT:
                return new ResourceJobText1ViewHolder(inflater.inflate(R.layout.resource_adapter_job_text_1, parent, false));
            case PresetJobInfoEntity.TYPE_ADD:
                return new ResourceContentAddViewHolder(inflater.inflate(R.layout.resource_adapter_content_add, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PresetJobInfoEntity item) {
        // The view type equals the entity's itemType, so each case casts to the holder that
        // onCreateDefViewHolder built for that type.
        switch (helper.getItemViewType()) {
            case PresetJobInfoEntity.TYPE_DIVIDER:
                ((ResourceJobDividerViewHolder) helper).adapterDividerName.setText(item.getName());
                break;
            case PresetJobInfoEntity.TYPE_NAME:
                ((ResourceJobEdit3ViewHolder) helper).jobsContentContent.setText(item.getName());
                break;
            case PresetJobInfoEntity.TYPE_CONTENT:
                ResourceJobText1ViewHolder content = (ResourceJobText1ViewHolder) helper;
                content.jobsContentIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_image_item_icon_green));
                content.jobsContentName.setText(TextUtils.isEmpty(item.getName()) ? "无" : item.getName());
                // 2 shows 施肥 and 3 shows 打药. Any other value, such as 4, shows 其它.
                content.jobsContentSub.setText(item.getOpeType() == 2 ? "施肥" : item.getOpeType() == 3 ? "打药" : "其它");
                content.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // JobContent does not override equals, so remove matches the exact object
                        // this row holds, which came from bean's own list in setBean. Content [A,
                        // B] with B long-pressed becomes [A], and the rows drop from 7 to 6.
                        bean.getContent().remove(item.getContent());
                        setBean(bean);
                        return true;
                    }
                });
                break;
            case PresetJobInfoEntity.TYPE_ADD:
                ResourceContentAddViewHolder add = (ResourceContentAddViewHolder) helper;
                add.resource_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_add));
                add.resource_content_name.setText(item.getName());
                add.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, tapping an add row does nothing.
                        if (onAddClickListener != null) {
                            onAddClickListener.onAddClick(v, item.getOpeType());
                        }
                    }
                });
                break;
        }
    }
}
