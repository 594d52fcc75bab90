/*
 * Lists saved positions, each row showing a bitmap icon, a name and an address, and passes taps on
 * the edit button, the delete button and the whole row to one OnPositionItemClickListener. The
 * listeners are set again on every bind and capture that bind's entity, so a recycled row always
 * reports the entity it currently shows.
 */
package com.torvadex.agr.individual.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.PositionListEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualPositionListHolder;

import java.util.List;

public class IndividualPositionListAdapter extends BaseQuickAdapter<PositionListEntity, IndividualPositionListHolder> {

    /**
     * Optional callback; while it is null every tap is ignored, and since each click reads it at
     * click time it may be set before or after binding.
     */
    private OnPositionItemClickListener onPositionItemClickListener;

    public void setOnPositionItemClickListener(OnPositionItemClickListener onPositionItemClickListener) {
        this.onPositionItemClickListener = onPositionItemClickListener;
    }

    public IndividualPositionListAdapter(List<PositionListEntity> positionListEntityList) {
        super(R.layout.individual_adapter_position_item, positionListEntityList);
    }

    @Override
    protected void convert(IndividualPositionListHolder helper, final PositionListEntity item) {
        // The icon is built from the entity's bitmap on each bind.
        helper.item_content_icon.setImageDrawable(new BitmapDrawable(item.getBitmap()));
        // TextUtils.isEmpty treats null and "" alike, so a bean with no alias shows "未命名"
        // ("unnamed") and one with no address shows an empty subtitle.
        helper.item_content_name.setText(TextUtils.isEmpty(item.getBean().getAlias()) ? "未命名" : item.getBean().getAlias());
        helper.item_content_sub.setText(TextUtils.isEmpty(item.getBean().getAddress()) ? "" : item.getBean().getAddress());
        helper.item_content_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPositionItemClickListener != null) {
                    onPositionItemClickListener.onEditClick(item);
                }
            }
        });
        helper.item_content_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPositionItemClickListener != null) {
                    onPositionItemClickListener.onDeleteClick(item);
                }
            }
        });
        // A tap anywhere else on the row reports the entity for viewing its details.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPositionItemClickListener != null) {
                    onPositionItemClickListener.onItemInfoClick(item);
                }
            }
        });
        // Returning true consumes a long press on the edit and delete buttons, so the long press
        // does not also fire their click.
        helper.item_content_edit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        helper.item_content_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Each method receives the entity of the row that was tapped.
     */
    public interface OnPositionItemClickListener {
        void onEditClick(PositionListEntity entity);

        void onDeleteClick(PositionListEntity entity);

        void onItemInfoClick(PositionListEntity entity);
    }
}
