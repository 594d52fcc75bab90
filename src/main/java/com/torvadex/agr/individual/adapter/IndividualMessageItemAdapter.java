/*
 * Binds message entries, each with an icon resource, a name and a sub name, into one row layout
 * and reports taps to an OnMessageClickListener. View types 0 and 1 both inflate that layout.
 * convert casts every holder to IndividualMessageItemHolder, so entries must use one of those two
 * types.
 */
package com.torvadex.agr.individual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.MessageItemEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualMessageItemHolder;

import java.util.List;

public class IndividualMessageItemAdapter extends BaseMultiItemQuickAdapter<MessageItemEntity, BaseViewHolder> {

    private OnMessageClickListener onMessageClickListener;

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    /**
     * The list becomes the base adapter's data, and each entity's item type picks its view type.
     */
    public IndividualMessageItemAdapter(List<MessageItemEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
            case 1:

                return new IndividualMessageItemHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_message_item, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }

    }

    /**
     * getIcon() is used as a drawable resource id, resolved through ContextCompat against the
     * adapter's context.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageItemEntity item) {
        ((IndividualMessageItemHolder) helper).item_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, item.getIcon()));
        ((IndividualMessageItemHolder) helper).item_content_name.setText(item.getName());
        ((IndividualMessageItemHolder) helper).item_content_sub.setText(item.getSubName());

        ((IndividualMessageItemHolder) helper).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so taps are ignored while it is null,
                // and a later listener takes effect without rebinding.
                if (onMessageClickListener != null) onMessageClickListener.onClick(item);
            }
        });

        ((IndividualMessageItemHolder) helper).itemView.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes long presses on the row.
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

    }

    public interface OnMessageClickListener {

        void onClick(MessageItemEntity item);

    }
}
