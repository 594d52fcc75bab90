/*
 * Shows the personal "mine" page as a RecyclerView list built from MineItemEntity rows, where each
 * entity's item type picks both the holder class and how the row is filled. onCreateDefViewHolder
 * inflates a divider for type 0, the user header for type 1 and an icon-and-text row for type 2,
 * and convert then binds the matching row. The header takes the avatar path, name and phone number
 * from stored preferences instead of from the entity, so it shows whatever was saved there when
 * the row is bound.
 */
package com.torvadex.agr.individual.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.MineItemEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualContentTextHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualItemDividerHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualMimeHeadHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.preference.PreferenceUtils;

import java.util.List;

public class IndividualMineItemAdapter extends BaseMultiItemQuickAdapter<MineItemEntity, BaseViewHolder> {

    public IndividualMineItemAdapter(List<MineItemEntity> mineItemEntities) {
        super(mineItemEntities);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The view type is each entity's item type; any type other than 0, 1 or 2 falls back to
        // the base class's own holder creation.
        switch (viewType) {
            case 0:
                return new IndividualItemDividerHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_item_divider, parent, false));
            case 1:
                return new IndividualMimeHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_mine_head, parent, false));
            case 2:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemEntity item) {
        // Type 0 dividers carry no data, so they fall to the default branch and stay as inflated.
        switch (item.getItemType()) {
            case 1:
                // The instanceof checks guard the casts below; a holder of another class, such as
                // one from the base-class fallback, is left unbound.
                if (helper instanceof IndividualMimeHeadHolder) {
                    // An empty or missing stored icon path loads an empty string; otherwise the
                    // stored relative path is appended to the resource URL prefix to form the full
                    // image address.
                    Glide.with(mContext)
                            .load(TextUtils.isEmpty(PreferenceUtils.getParam("UserIcon")) ? "" : DataConfig.Companion.getBaseResUrlPrefix() + PreferenceUtils.getParam("UserIcon"))
                            .apply(GlideOptionsConfig.Companion.getHeadOptions())
                            .into(((IndividualMimeHeadHolder) helper).item_content_head);
                    ((IndividualMimeHeadHolder) helper).item_content_name.setText(PreferenceUtils.getParam("UserName"));
                    ((IndividualMimeHeadHolder) helper).item_content_sub.setText(PreferenceUtils.getParam("UserTel"));

                }
                break;
            // Content rows take their drawable resource id, title and subtitle from the entity
            // itself, so the page's menu entries are defined by the list passed to the
            // constructor.
            case 2:
                if (helper instanceof IndividualContentTextHolder) {
                    ((IndividualContentTextHolder) helper).item_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, item.getIcon()));
                    ((IndividualContentTextHolder) helper).item_content_name.setText(item.getName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setText(item.getSubName());
                }
                break;
            default:
                break;
        }
    }
}
