/*
 * Shows search hits for pesticide, fertilizer and seed records in a single text layout. convert
 * chooses the title placeholder by resource type and fills the certificate-number and company
 * lines. It then colors the title and picks the status icon from the due flag. Taps are handed to
 * an OnItemClickListener together with the record's type and ID.
 */
package com.torvadex.agr.resource.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.SearchResultEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText1ViewHolder;
import com.torvadex.agro2.model.back.enums.EResourceType;

import java.util.List;

/**
 * 搜索结果适配器
 */
public class SearchResultAdapter extends BaseQuickAdapter<SearchResultEntity, ResourceContentText1ViewHolder> {

    /**
     * Used to resolve colors and drawables during binding.
     */
    private Context context;

    /**
     * Receives the tapped view plus the record's resource type code and resource ID.
     */
    public interface OnItemClickListener {
        void onClick(View view, int resType, String resID);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchResultAdapter(Context context, List<SearchResultEntity> data) {
        super(R.layout.resource_adapter_content_text_1, data);

        this.context = context;
    }

    @Override
    protected void convert(ResourceContentText1ViewHolder helper, SearchResultEntity item) {
        // The type is compared with the EResourceType codes. Pesticide uses the "Registered name:
        // none" placeholder, and fertilizer and seed use "Common name: none". For any other type
        // the three text lines are left unchanged.
        if (item.getResType() == EResourceType.PESTICIDE.getType()) {
            helper.resourceContentName.setText(TextUtils.isEmpty(item.getName()) ? "登记名称：无" : item.getName());
            // PID fills the certificate-number line, shown as "none" when empty.
            helper.resourceContentSubName1.setText("登记证号：" + (TextUtils.isEmpty(item.getPID()) ? "无" : item.getPID()) + "");
            helper.resourceContentSubName2.setText("企业名称：" + (!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "无") + "");
        } else if (item.getResType() == EResourceType.FERTILIZER.getType()) {
            helper.resourceContentName.setText(TextUtils.isEmpty(item.getName()) ? "通用名称：无" : item.getName());
            helper.resourceContentSubName1.setText("登记证号：" + (TextUtils.isEmpty(item.getPID()) ? "无" : item.getPID()) + "");
            helper.resourceContentSubName2.setText("企业名称：" + (!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "无") + "");
        } else if (item.getResType() == EResourceType.SEED.getType()) {
            helper.resourceContentName.setText(TextUtils.isEmpty(item.getName()) ? "通用名称：无" : item.getName());
            helper.resourceContentSubName1.setText("登记证号：" + (TextUtils.isEmpty(item.getPID()) ? "无" : item.getPID()) + "");
            helper.resourceContentSubName2.setText("企业名称：" + (!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "无") + "");
        }
        // isDue selects the red title color and the expired icon; otherwise the normal title color
        // and the other icon are used.
        helper.resourceContentName.setTextColor(ContextCompat.getColor(context, item.isDue() ? R.color.app_base_text_status_red : R.color.app_base_text_title_4));
        helper.resourceContentAssess.setImageDrawable(ContextCompat.getDrawable(context, item.isDue() ? R.drawable.image_resource_icon_expired : R.drawable.image_resource_icon_false));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The item is captured at bind time, and each rebind installs a new listener,
                    // so the callback carries the row's current record.
                    onItemClickListener.onClick(view, item.getResType(), item.getResID());
                }
            }
        });
        // Returning true consumes long presses, so they never reach the click listener.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }
}
