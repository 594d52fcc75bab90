/*
 * Adapter for a menu strip that highlights one selected entry and labels each entry by its menu
 * id. setSelectPosition stores the new index and asks only the old and new rows to rebind. convert
 * then compares each row's adapter position with selectPosition to choose the background, the text
 * colour and the select or unselect icon. Ids 0 to 5 map to fixed labels and icons, and any other
 * id gets a fallback label and the default image.
 */
package com.torvadex.agr.batch.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.entity.MenuItemEntity;
import com.torvadex.agr.batch.adapter.holder.BatchInfoMenuItemHolder;

import java.util.List;

public class BatchInfoMenuItemAdapter extends BaseQuickAdapter<MenuItemEntity, BatchInfoMenuItemHolder> {


    /**
     * A value of -1 means nothing is selected yet, so every row draws unselected until the first
     * call to setSelectPosition.
     */
    private int selectPosition = -1;

    public BatchInfoMenuItemAdapter(List<MenuItemEntity> arrayList) {
        super(R.layout.adapter_batch_info_menu_item, arrayList);
    }

    /**
     * Returns false and rebinds nothing when the position is already selected; otherwise it
     * returns true.
     */
    public boolean setSelectPosition(int selectPosition) {
        if (this.selectPosition == selectPosition) {
            return false;
        }
        // When a row was already selected, both the old row (to clear its highlight) and the new
        // row are rebound; moving from 2 to 4 notifies 2, then 4. The field is updated first, so
        // convert sees the new value.
        if (this.selectPosition >= 0) {
            int oldPosition = this.selectPosition;
            this.selectPosition = selectPosition;
            notifyItemChanged(oldPosition);
            notifyItemChanged(this.selectPosition);
        } else {
            // On the first selection there is no previous highlight to clear, so only the new row
            // is redrawn.
            this.selectPosition = selectPosition;
            notifyItemChanged(this.selectPosition);
        }
        return true;
    }

    @Override
    protected void convert(BatchInfoMenuItemHolder helper, MenuItemEntity item) {

        // 设置背景颜色,显示栏目名称
        if (helper.getAdapterPosition() == selectPosition) {
            // The selected row gets the master colour background with white text, and every other
            // row gets a white background with the default text colour.
            helper.batch_content_layout.setBackgroundResource(R.color.batch_color_master_1);
            helper.batch_content_name.setTextColor(ContextCompat.getColor(mContext, R.color.batch_color_white));
        } else {
            helper.batch_content_layout.setBackgroundResource(R.color.batch_color_white);
            helper.batch_content_name.setTextColor(ContextCompat.getColor(mContext, R.color.batch_color_text_1));
        }

        // 设置名称和图标
        switch (item.getMenuId()) {
            // The same position check picks the select or unselect icon for each known id.
            case 0:
                helper.batch_content_name.setText("履历");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_1_select : R.drawable.batch_image_info_1_unselect));
                break;
            case 1:
                helper.batch_content_name.setText("农事");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_2_select : R.drawable.batch_image_info_2_unselect));
                break;
            case 2:
                helper.batch_content_name.setText("环境");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_3_select : R.drawable.batch_image_info_3_unselect));
                break;
            case 3:
                helper.batch_content_name.setText("病虫害");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_4_select : R.drawable.batch_image_info_4_unselect));
                break;
            case 4:
                helper.batch_content_name.setText("日志");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_5_select : R.drawable.batch_image_info_5_unselect));
                break;
            case 5:
                helper.batch_content_name.setText("价格");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, helper.getAdapterPosition() == selectPosition ? R.drawable.batch_image_info_6_select : R.drawable.batch_image_info_6_unselect));
                break;
            // An unknown id shows the default launcher image whether or not it is selected, while
            // its background and text colour still follow the selection.
            default:
                helper.batch_content_name.setText("未知");
                helper.batch_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_launcher_4));
                break;
        }
    }
}
