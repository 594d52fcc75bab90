/*
 * Builds fertilizer detail rows from FertilizerInfoEntity items. The item type picks the layout: a
 * read-only label and value row, or an editable row. Edits to an editable row are copied at once
 * into the ResourceFertilizerBean given by setBean, and getBean returns that same bean. convert
 * reads keyListener and bean when a row binds, so both setters affect only rows bound after they
 * are called. bean must be set before any editable row's text changes.
 */
package com.torvadex.agr.resource.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.FertilizerInfoEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentEdit1ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText2ViewHolder;
import com.torvadex.agr.resource.model.back.ResourceFertilizerBean;

import java.util.List;

/**
 * 肥料信息适配器：类型 10 至 16 为只读行，22 至 24 为可编辑行（通用名称、企业名称、技术指标），
 * 编辑内容直接写入 setBean 传入的 bean。keyListener 为 null 时可编辑行只显示不可输入。
 */
public class FertilizerInfoAdapter extends BaseMultiItemQuickAdapter<FertilizerInfoEntity, BaseViewHolder> {

    private Context context;
    private ResourceFertilizerBean bean;
    private KeyListener keyListener;

    public FertilizerInfoAdapter(Context context, List<FertilizerInfoEntity> data) {
        super(data);
        this.context = context;
    }

    /**
     * This takes effect for rows bound after the call, because convert reads the field at bind
     * time.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * The reference is stored, not copied, so edits made in the rows show up in the caller's
     * object and in getBean.
     */
    public void setBean(ResourceFertilizerBean bean) {
        this.bean = bean;
    }

    public ResourceFertilizerBean getBean() {
        return bean;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The bounds are inclusive: type 12 gets ResourceContentText2ViewHolder, while type 20
        // falls through to the default holder from super.
        if (viewType >= 10 && viewType <= 16) {
            return new ResourceContentText2ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_text_2, parent, false));
        }
        // Types 22, 23 and 24 get the editable layout. These are the only types that
        // afterTextChanged writes back to bean.
        if (viewType >= 22 && viewType <= 24) {
            return new ResourceContentEdit1ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_edit_1, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FertilizerInfoEntity item) {
        // convert branches on the holder class, not the item type, so the ranges in
        // onCreateDefViewHolder decide which branch runs. A default holder from super gets no
        // binding.
        if (helper instanceof ResourceContentText2ViewHolder) {
            ResourceContentText2ViewHolder holder = (ResourceContentText2ViewHolder) helper;
            holder.resourceContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            holder.resourceContentSubName.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
        } else if (helper instanceof ResourceContentEdit1ViewHolder) {
            ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder) helper;
            // The editable layout's icon and arrow are hidden, leaving only the label and the
            // input field.
            holder.manageContentIcon.setVisibility(View.GONE);
            holder.manageContentGoto.setVisibility(View.GONE);
            holder.manageContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            holder.manageContentSubName.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
            holder.manageContentSubName.setKeyListener(keyListener);
            // With a null keyListener the field takes no typing and also loses the gray edit
            // background, so it reads as plain text.
            holder.manageContentSubName.setBackground(null != keyListener ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
            // The watcher is added after setText, so the value just shown is not written back by
            // this watcher on this bind; only later edits are.
            holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The switch uses the item type captured at bind time. For example, typing in
                    // a type 23 row sets bean's manufacturer. Any other type writes nothing.
                    switch (item.getItemType()) {
                        case 22:
                            bean.setCommonName(s.toString());
                            break;
                        case 23:
                            bean.setManufacturer(s.toString());
                            break;
                        case 24:
                            bean.setNorm(s.toString());
                            break;
                    }
                }
            });
        }
    }
}
