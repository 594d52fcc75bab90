/*
 * Shows selectable preset-job rows followed by an add row, and keeps each row's check state in its
 * PresetJobSelectEntity. Tapping a job row flips the entity's isCheck, and notifyItemChanged then
 * makes convert redraw the checkbox. In radio mode the adapter also remembers the last tapped
 * index in position and flips that row first. Taps on a job's name and on the add row go to an
 * OnSelectClickListener, if one is set. Each setNewData call either clears the remembered index or
 * seeds it.
 */
package com.torvadex.agr.resource.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.PresetJobSelectEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentAddViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceJobSelectViewHolder;

import java.util.List;

public class PresetJobSelectItemAdapter extends BaseMultiItemQuickAdapter<PresetJobSelectEntity, BaseViewHolder> {

    /**
     * Receives name taps and add-row taps. While it is null, those taps do nothing.
     */
    private OnSelectClickListener onSelectClickListener;
    /**
     * Fixed at construction. true gives single choice through position, false lets any number of
     * rows be checked.
     */
    private boolean isRadio;
    /**
     * Index of the last row selected in radio mode. -1 means none is remembered, and the first tap
     * then flips only the tapped row.
     */
    private int position = -1;

    /**
     * Loads a list in which the row at position is already checked, so the first radio tap
     * unchecks it. The value should be -1 or a valid index into the new list.
     */
    public void setNewData(int position,@Nullable List<PresetJobSelectEntity> data) {
        this.position = position;
        super.setNewData(data);
    }

    @Override
    public void setNewData(@Nullable List<PresetJobSelectEntity> data) {
        this.position = -1;
        super.setNewData(data);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * The data goes to the base adapter, which picks each row's view type from its entity.
     */
    public PresetJobSelectItemAdapter(List<PresetJobSelectEntity> data,boolean isRadio) {
        super(data);
        this.isRadio = isRadio;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Code 0 is a selectable job row and code 1 is the add row. Any other code goes to the
        // base class.
        switch(viewType) {
            default:
                return super.onCreateDefViewHolder(parent, viewType);
            case 0:
                // mContext is the context held by the base adapter.
                return new ResourceJobSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.resource_adapter_job_select, parent, false));
            case 1:
                return new ResourceContentAddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.resource_adapter_content_add, parent, false));
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, PresetJobSelectEntity item) {
        switch(helper.getItemViewType()) {
            case 0:
                if (helper instanceof ResourceJobSelectViewHolder) {
                    ResourceJobSelectViewHolder holder = (ResourceJobSelectViewHolder)helper;
                    holder.resource_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_image_item_icon_green));
                    holder.resource_content_name.setText(item.getName());
                    holder.resource_content_name.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_text_status_green));
                    // Underlines the name so it reads as a tappable link to the job's details.
                    holder.resource_content_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    holder.resource_content_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the current adapter position, not the position at bind time,
                            // so the index stays correct after rows move.
                            if (null != onSelectClickListener && helper.getAdapterPosition() != -1) {
                                onSelectClickListener.onInfoClick(v, helper.getAdapterPosition());
                            }
                        }
                    });
                    holder.resource_content_sub.setText(item.getSubName());
                    // The checkbox only mirrors the entity. Taps change the entity, and the rebind
                    // triggered by notifyItemChanged updates the box.
                    holder.resource_content_check.setChecked(item.isCheck());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Single choice flips the earlier row and then the clicked row.
                            // Clicking the row already selected therefore flips it twice and
                            // leaves it checked. getAdapterPosition is -1 while a layout change
                            // is pending; the tap is ignored then, so -1 is never used as an index.
                            if (helper.getAdapterPosition() == -1) {
                                return;
                            }
                            if (isRadio){
                                // single choice: toggle the previously selected item before the new one
                                if (position != -1){
                                    // Example: row 2 is checked and the user taps row 5. Row 2
                                    // flips to unchecked, position becomes 5, row 5 flips to
                                    // checked, and both rows are redrawn.
                                    getData().get(position).setCheck(!getData().get(position).isCheck());
                                    notifyItemChanged(position);
                                }
                                position = helper.getAdapterPosition();
                                    getData().get(position).setCheck(!getData().get(position).isCheck());
                                    notifyItemChanged(position);
                            }else {
                                // In multiple-choice mode only the tapped row flips, and no index
                                // is remembered.
                                getData().get(helper.getAdapterPosition()).setCheck(!getData().get(helper.getAdapterPosition()).isCheck());
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        }
                    });
                    // Consumes long presses on job rows.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) { return true; }
                    });
                }
                break;
            case 1:
                if (helper instanceof ResourceContentAddViewHolder) {
                    ResourceContentAddViewHolder holder = (ResourceContentAddViewHolder)helper;
                    holder.resource_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_add));
                    // An add row without a name shows a fixed default label.
                    holder.resource_content_name.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "新增");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Add taps are forwarded only when a listener is set.
                            if (null != onSelectClickListener) {
                                onSelectClickListener.onAddClick(v);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * onInfoClick receives the adapter position of the row whose name was tapped. onAddClick
     * receives the add row's view.
     */
    public interface OnSelectClickListener {
        void onInfoClick(View view, int position);
        void onAddClick(View v);
    }

}
