/*
 * Lays out seed-record fields as rows: view type 0 is a divider with nothing to bind, and types
 * 20, 21 and 22 each show one label and an editable value. Each value row writes its edits
 * straight into the shared ResourceSeedBean: type 20 sets the product name, 21 the manufacturer,
 * and 22 the PID. setBean therefore has to be called before any edit happens, and getBean returns
 * that same object with the edits applied. Here keyListener only decides the value field's
 * background.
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
import com.torvadex.agr.resource.adapter.entity.SeedInfoEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentDividerViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentEdit1ViewHolder;
import com.torvadex.agr.resource.model.back.ResourceSeedBean;

import java.util.List;

/**
 * 种子信息适配器
 */
public class SeedInfoAdapter extends BaseMultiItemQuickAdapter<SeedInfoEntity, BaseViewHolder> {

    /**
     * Used for inflating layouts and loading the gray edit background.
     */
    private Context context;
    /**
     * The one record written by all three value rows; it is held by reference, so the caller's
     * object receives the edits.
     */
    private ResourceSeedBean bean;

    public SeedInfoAdapter(Context context, List<SeedInfoEntity> data) {
        super(data);

        this.context = context;
    }

    /**
     * Only tested for null in convert. Non-null gives the value field the gray edit background,
     * and null removes the background.
     */
    private KeyListener keyListener;

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public ResourceSeedBean getBean() {
        return bean;
    }

    /**
     * Stores the reference as given, without copying it; later edits change the caller's object.
     */
    public void setBean(ResourceSeedBean bean) {
        this.bean = bean;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the divider; types 20–22 share the edit layout; other types fall back to the
        // base holder.
        switch (viewType) {
            case 0:
                return new ResourceContentDividerViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_divider, parent, false));
            case 20:
            case 21:
            case 22:
                return new ResourceContentEdit1ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_edit_1, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SeedInfoEntity item) {
        switch (helper.getItemViewType()) {
            // The divider row has no data to bind.
            case 0:

                break;
            case 20:
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder) helper;
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    // Null and empty labels and values both show as empty text.
                    holder.manageContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    // The initial value comes from the entity, not from bean; the bean only
                    // changes once the text changes.
                    holder.manageContentSubName.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                    // The background depends only on whether a key listener was set, not on which
                    // row this is.
                    holder.manageContentSubName.setBackground(keyListener != null ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // bean is dereferenced on every edit, so an edit made before setBean
                            // throws a NullPointerException.
                            bean.setProductName(s.toString());
                        }
                    });
                }
                break;
            // Same setup as type 20; only the bean field receiving the edits differs.
            case 21:
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder) helper;
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    holder.manageContentSubName.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                    holder.manageContentSubName.setBackground(keyListener != null ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Edits in this row replace the bean's manufacturer.
                            bean.setManufacturer(s.toString());
                        }
                    });
                }
                break;
            // Same setup again; this row's edits go to the bean's PID.
            case 22:
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = ((ResourceContentEdit1ViewHolder) helper);
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    holder.manageContentSubName.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                    holder.manageContentSubName.setBackground(keyListener != null ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each change stores the whole current text, not just the change.
                            bean.setPID(s.toString());
                        }
                    });
                }
                break;
        }
    }
}
