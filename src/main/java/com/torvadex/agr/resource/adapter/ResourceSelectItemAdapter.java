/*
 * Binds a list of ResourceSelectEntity rows into two layouts: view type 0 is a selectable record
 * showing name, certificate number, company name and a checkbox, and view type 1 is an "add" tile.
 * Tapping a selectable row toggles its check flag in the data list and refreshes that row. In
 * radio mode the adapter also remembers the last tapped index in position and toggles that row
 * too. Taps on the underlined name and on the add tile go to an OnSelectClickListener, if one is
 * set. Both setNewData overloads set the remembered index before the data is replaced.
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
import com.torvadex.agr.resource.adapter.entity.ResourceSelectEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentAddViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentSelectViewHolder;

import java.util.List;

/**
 * 资源选择页面的适配器
 */
public class ResourceSelectItemAdapter extends BaseMultiItemQuickAdapter<ResourceSelectEntity, BaseViewHolder> {

    /**
     * Fixed at construction; when true, row taps take the single-selection branch, which also
     * touches the remembered row.
     */
    private boolean isRadio;
    /**
     * Index into getData() of the last row tapped in radio mode, or -1 for none; it must stay
     * valid for the current list.
     */
    private int position = -1;
    private OnSelectClickListener onSelectClickListener;

    public ResourceSelectItemAdapter(List<ResourceSelectEntity> data, boolean isRadio) {
        super(data);

        this.isRadio = isRadio;
    }

    @Override
    public void setNewData(@Nullable List<ResourceSelectEntity> data) {
        // Clearing the index stops a later radio tap from toggling a row of the new list by an
        // index taken from the old one.
        position = -1;
        super.setNewData(data);
    }

    /**
     * Lets a caller seed the remembered row, e.g. 2 when the third entity is already checked, so
     * the next radio tap on another row toggles row 2 first.
     */
    public void setNewData(int selectPosition, @Nullable List<ResourceSelectEntity> data) {
        position = selectPosition;
        super.setNewData(data);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * onInfoClick receives the adapter position of the row whose name was tapped; onAddClick
     * receives the add tile's view.
     */
    public interface OnSelectClickListener {
        void onInfoClick(View view, int position);
        void onAddClick(View view);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 get the custom holders; any other type falls back to the base class.
        switch (viewType) {
            case 0:
                return new ResourceContentSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.resource_adapter_content_select, parent, false));
            case 1:
                return new ResourceContentAddViewHolder(LayoutInflater.from(mContext).inflate(R.layout.resource_adapter_content_add, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceSelectEntity item) {
        // The instanceof checks keep the casts from failing when the base class built a plain
        // holder.
        switch (helper.getItemViewType()) {
            case 0:
                if (helper instanceof ResourceContentSelectViewHolder) {
                    ResourceContentSelectViewHolder holder = (ResourceContentSelectViewHolder) helper;
                    // A null or empty name shows the label "Registered name: none" instead.
                    holder.resource_content_name.setText(TextUtils.isEmpty(item.getName()) ? "登记名称：无" : item.getName());
                    // Paint.setFlags replaces all paint flags with just the underline flag.
                    holder.resource_content_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    holder.resource_content_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getAdapterPosition is -1 while the holder has no bound position;
                            // reading it at click time rather than at bind time follows the row if
                            // items shift.
                            if (onSelectClickListener != null && helper.getAdapterPosition() != -1) {
                                onSelectClickListener.onInfoClick(v, helper.getAdapterPosition());
                            }
                        }
                    });
                    // Each subtitle prefixes its label and falls back to "none" when the field is
                    // null or empty; the trailing + "" adds nothing.
                    holder.resource_content_subName.setText("登记证号：" + (TextUtils.isEmpty(item.getSubName()) ? "无" : item.getSubName()) + "");
                    holder.resource_content_subName2.setText("企业名称：" + (TextUtils.isEmpty(item.getSubName2()) ? "无" : item.getSubName2()) + "");
                    // The checkbox only mirrors the entity flag; the click handler flips the flag
                    // and notifyItemChanged rebinds to redraw it.
                    holder.resource_content_check.setChecked(item.isCheck());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (helper.getAdapterPosition() == -1) {
                                return;
                            }
                            // Example: tap row 1, then row 3. The second tap toggles row 1 and
                            // refreshes it, sets position to 3, then toggles row 3. Tapping the
                            // row already held in position toggles it twice, leaving its flag
                            // unchanged.
                            if (isRadio) {
                                if (position != -1) {
                                    getData().get(position).setCheck(!getData().get(position).isCheck());
                                    notifyItemChanged(position);
                                }

                                position = helper.getAdapterPosition();
                                getData().get(position).setCheck(!getData().get(position).isCheck());

                                notifyItemChanged(position);
                            } else {
                                // Multi-select mode toggles only the tapped row.
                                getData().get(helper.getAdapterPosition()).setCheck(!getData().get(helper.getAdapterPosition()).isCheck());
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        }
                    });
                    // Returning true consumes the long press, so it does not fall through to the
                    // click handler.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                }
                break;
            case 1:
                if (helper instanceof ResourceContentAddViewHolder) {
                    ResourceContentAddViewHolder holder = (ResourceContentAddViewHolder) helper;
                    // The add tile always shows the default add icon, and its text falls back to
                    // "Add" when the name is empty.
                    holder.resource_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_base_default_add));
                    holder.resource_content_name.setText(TextUtils.isEmpty(item.getName()) ? "新增" : item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no listener set, a tap on the add tile does nothing.
                            if(onSelectClickListener != null){
                                onSelectClickListener.onAddClick(view);
                            }
                        }
                    });
                }
                break;
        }
    }
}
