/*
 * Binds the rows of an about screen from a list of IndividualAboutEntity. View type 0 gets an
 * about holder that shows the app version. Type 1 gets a text holder showing the entity's name and
 * sub-name. Any other type falls back to the library's default holder.
 */
package com.torvadex.agr.individual.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.IndividualAboutEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualContentAboutHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentTextHolder;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.tool.tool.TorvadexApp;

import java.util.List;

public class IndividualAboutItemAdapter extends BaseMultiItemQuickAdapter<IndividualAboutEntity, BaseViewHolder> {
    public IndividualAboutItemAdapter(List<IndividualAboutEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The view type here is the entity's item type, as BaseMultiItemQuickAdapter supplies it,
        // so convert below must switch on the same numbers.
        switch (viewType) {
            case 0:
                return new IndividualContentAboutHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_about, parent, false));
            case 1:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));

        }
        // Types other than 0 and 1 get the default holder, which convert then leaves unbound.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualAboutEntity item) {
        // Read from the holder. The library sets the holder's type from the item type, so it
        // matches what onCreateDefViewHolder built.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 0:
                if (helper instanceof IndividualContentAboutHolder) {
                    IndividualContentAboutHolder holder = (IndividualContentAboutHolder) helper;
                    // Debug builds append a suffix: a version name of 2.1 shows as Version 2.1
                    // (Internal Test), while release builds show Version 2.1.
                    if (DataConfig.Companion.isDebug()) {
                        holder.content_version.setText(String.valueOf("Version " + TorvadexApp.Companion.getVersionName(mContext) + " (Internal Test)"));
                    } else {
                        holder.content_version.setText(String.valueOf("Version " + TorvadexApp.Companion.getVersionName(mContext)));
                    }
                }
                break;
            case 1:
                if (helper instanceof IndividualContentTextHolder) {
                    IndividualContentTextHolder holder = (IndividualContentTextHolder) helper;
                    // The text layout has an icon that this screen never shows.
                    holder.item_content_icon.setVisibility(View.GONE);
                    // Null or empty values are shown as an empty string. The text is set on every
                    // bind, so a recycled row does not keep its previous item's text.
                    holder.item_content_name.setText(TextUtils.isEmpty(item.getName())
                            ? "" : item.getName());
                    holder.item_content_sub.setText(TextUtils.isEmpty(item.getSubName())
                            ? "" : item.getSubName());
                }
                break;
        }
    }
}
