/*
 * Grid adapter for picked or uploaded images. In edit mode it adds one extra "add" cell after the
 * data until selectMax images are present. getItemCount counts that cell, getItemViewType marks
 * the position equal to the data size as TYPE_ADD, and convert draws either the add button or an
 * image with a delete handle. Clicks go to the optional OnItemClickListener with the holder's
 * current adapter position. Uploaded items load from the resource URL prefix, and local ones from
 * their cut, compressed or original path.
 */
package com.torvadex.agr.batch.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.entity.JobLocalMedia;
import com.torvadex.agr.batch.adapter.holder.BatchGridImageItemHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;

import java.util.List;

public class BatchGridImageItemAdapter extends BaseQuickAdapter<JobLocalMedia, BatchGridImageItemHolder> {
    //控件类型的常量设置
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_ADD = 1;

    /**
     * This is the image cap in edit mode: once the data size reaches it, the add cell disappears.
     * The default of 9 is replaced by the constructor argument.
     */
    private int selectMax = 9;
    /**
     * Edit mode turns on both the trailing add cell and the visible delete handles.
     */
    private boolean bEdit = false;

    private OnItemClickListener onItemClickListener;

    public BatchGridImageItemAdapter(List<JobLocalMedia> data, int selectMax, boolean bEdit) {
        super(R.layout.batch_gv_filter_image, data);
        this.selectMax = selectMax;
        this.bEdit = bEdit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BatchGridImageItemHolder helper, JobLocalMedia item) {
        // The add cell is recognised only in edit mode; outside edit mode the count never includes
        // a position equal to the data size.
        if (bEdit && getItemViewType(helper.getAdapterPosition()) == TYPE_ADD) {
            //最后的添加图片按钮
            helper.mImg.setImageResource(R.drawable.addimg_1x);
            helper.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddPicClick();
                    }
                }
            });
            // The add cell has nothing to delete, so its delete handle is hidden but still keeps
            // its layout space (INVISIBLE, not GONE).
            helper.ll_del.setVisibility(View.INVISIBLE);

        } else {
            //显示图片
            if (bEdit) {
                helper.ll_del.setVisibility(View.VISIBLE);
            } else {
                helper.ll_del.setVisibility(View.INVISIBLE);
            }
            helper.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read when the click happens, not at bind time, so it
                        // stays correct after rows above it are removed.
                        onItemClickListener.onItemDeleteClick(helper.getAdapterPosition());
                    }
                }
            });
            helper.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(helper.getAdapterPosition());
                    }
                }
            });
            // Only local media are touched here; uploaded items are read through getResultImage
            // instead.
            if (!item.isUpload()) {
                item.getLocalMedia().getMimeType();
            }
            String path;
            if (item.isUpload()) {
                // For an uploaded item, the path is the shared prefix followed by the stored file
                // name.
                path = DataConfig.Companion.getBaseResUrlPrefix() + item.getResultImage().getRamFileName();
            } else {

                // For example, isCut true with isCompressed false gives getCutPath. If both are
                // true, this test fails and the compressed branch wins.
                if (item.getLocalMedia().isCut() && !item.getLocalMedia().isCompressed()) {
                    // 裁剪过
                    path = item.getLocalMedia().getCutPath();
                } else if (item.getLocalMedia().isCompressed() || (item.getLocalMedia().isCut() && item.getLocalMedia().isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = item.getLocalMedia().getCompressPath();
                } else {
                    // 原图
                    path = item.getLocalMedia().getPath();
                }
            }

            // Glide loads from the item view's context with the shared default options into the
            // cell's image view.
            Glide.with(helper.itemView.getContext())
                    .load(path)
                    .apply(GlideOptionsConfig.Companion.getContentDefaultOptions())
                    .into(helper.mImg);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        // mData is BaseQuickAdapter's backing list, so the add slot always sits right after the
        // last real item.
        int size = mData.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // With bEdit and selectMax 9, 3 images give 4 cells and 9 images give 9 cells. Without
        // bEdit the count is just the data size.
        int rsize = bEdit ? mData.size() < selectMax ? mData.size() + 1 : mData.size() : mData.size();
        return rsize;
    }

    public interface OnItemClickListener {
        void onAddPicClick();

        void onItemClick(int position);

        void onItemDeleteClick(int position);
    }
}
