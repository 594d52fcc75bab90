package com.torvadex.agro2.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvadex.agro2.base.R;
import com.torvadex.agro2.base.adapter.entity.AgrBaseCropItemEntity;
import com.torvadex.agro2.common.config.GlideOptionsConfig;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 作物索引列表：字母标题行 + 作物行（图标、名称、类别）；点击作物行回调 OnCropItemClickListener
 */
public class AgrBaseCropItemAdapter extends IndexableAdapter<AgrBaseCropItemEntity> {
    private final Context context;
    private OnCropItemClickListener listener;

    public AgrBaseCropItemAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnCropItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // These are anonymous subclasses because RecyclerView.ViewHolder is abstract; the views
        // are looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.agr_base_item_crop_title, parent, false)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.agr_base_item_crop_content, parent, false)) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView.findViewById(R.id.agr_base_crop_title)).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final AgrBaseCropItemEntity entity) {
        ((TextView) holder.itemView.findViewById(R.id.agr_base_crop_name)).setText(entity.getCropName());
        TextView classic = holder.itemView.findViewById(R.id.agr_base_crop_classic);
        classic.setText(entity.getCropClassic());
        // An empty category hides the label instead of leaving a blank line.
        classic.setVisibility(TextUtils.isEmpty(entity.getCropClassic()) ? View.GONE : View.VISIBLE);
        ImageView icon = holder.itemView.findViewById(R.id.agr_base_crop_icon);
        // Rows are recycled, so an empty URL must cancel any pending Glide load and clear the
        // image, or the previous crop's icon would stay.
        if (!TextUtils.isEmpty(entity.getCropUrl())) {
            Glide.with(context).load(entity.getCropUrl()).apply(GlideOptionsConfig.Companion.getIconOptions()).into(icon);
        } else {
            Glide.with(context).clear(icon);
            icon.setImageDrawable(null);
        }
        // 标题组（我拥有的作物）里的行也由这里绑定，所以点击在这里设置
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a later setListener still takes effect;
                // with none set, clicks do nothing.
                if (listener != null) {
                    listener.onClick(entity);
                }
            }
        });
    }

    public interface OnCropItemClickListener {
        void onClick(AgrBaseCropItemEntity entity);
    }
}
