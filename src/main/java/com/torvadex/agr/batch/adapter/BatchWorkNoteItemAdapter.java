/*
 * Binds three kinds of form rows for a work note: a titled nested list, a read-only text row, and
 * an editable text row with an image grid. View types 0 to 2 select the holder in
 * onCreateDefViewHolder, and convert switches on the holder's view type to fill it from a
 * JobInfoNoteEntity. The nested list and the grid reuse adapters handed in through
 * setContentItemAdapter and setImageAdapter, so these need to be called before rows bind. Text
 * typed into the editable row is written back to the entity's subName.
 */
package com.torvadex.agr.batch.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.entity.JobInfoNoteEntity;
import com.torvadex.agr.batch.adapter.holder.JobsInfoItemImgsViewHolder;
import com.torvadex.agr.batch.adapter.holder.JobsInfoItemListViewHolder;
import com.torvadex.agr.batch.adapter.holder.JobsInfoItemTextViewHolder;
import com.torvadex.agro2.common.view.CustomLinearLayoutManager;
import com.torvadex.agro2.common.view.FullyGridLayoutManager;

import java.util.List;

public class BatchWorkNoteItemAdapter extends BaseMultiItemQuickAdapter<JobInfoNoteEntity, BaseViewHolder> {

    /**
     * A single grid adapter instance shared by every type-2 row. It is set from outside and is
     * attached on each bind.
     */
    private BatchGridImageItemAdapter gridAdapter;
    /**
     * A single list adapter instance shared by every type-0 row. It stays null until
     * setContentItemAdapter is called.
     */
    private WorkInfoByContentItemAdapter workAdapter;

    public BatchWorkNoteItemAdapter(List<JobInfoNoteEntity> data) {
        super(data);
    }

    public void setImageAdapter(BatchGridImageItemAdapter adapter) {
        gridAdapter = adapter;
    }

    public void setContentItemAdapter(WorkInfoByContentItemAdapter adapter) {
        workAdapter = adapter;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types outside 0 to 2 fall back to the base adapter's default holder.
        switch (viewType) {
            case 0:
                return new JobsInfoItemListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_job_info_list, parent, false));
            case 1:
                return new JobsInfoItemTextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_job_info_text, parent, false));
            case 2:
                return new JobsInfoItemImgsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_batch_job_info_content, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobInfoNoteEntity item) {
        // Switches on the holder's view type rather than the item's. The instanceof checks skip
        // binding for fallback holders.
        switch (holder.getItemViewType()) {
            case 0:
                if (holder instanceof JobsInfoItemListViewHolder) {
                    ((JobsInfoItemListViewHolder) holder).jobsContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

                    // Scrolling is switched off on this manager before it is attached to the
                    // nested list.
                    CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
                    manager.setScrollEnabled(false);

                    ((JobsInfoItemListViewHolder) holder).jobsContentList.setLayoutManager(manager);
                    ((JobsInfoItemListViewHolder) holder).jobsContentList.setAdapter(workAdapter);
                }
                break;
            case 1:
                // Type 1 hides the sub view and shows subName as the content text. Null or empty
                // names become empty strings.
                if (holder instanceof JobsInfoItemTextViewHolder) {
                    ((JobsInfoItemTextViewHolder) holder).jobsContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    ((JobsInfoItemTextViewHolder) holder).jobsContentSub.setVisibility(View.GONE);
                    ((JobsInfoItemTextViewHolder) holder).jobsContentContent.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_text_title_1));
                    ((JobsInfoItemTextViewHolder) holder).jobsContentContent.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                }
                break;
            case 2:
                if (holder instanceof JobsInfoItemImgsViewHolder) {
                    ((JobsInfoItemImgsViewHolder) holder).jobsContentEdit.setText(TextUtils.isEmpty(item.getSubName()) ? "" : item.getSubName());
                    ((JobsInfoItemImgsViewHolder) holder).jobsContentEdit.setHint("请简要概述工作情况");
                    ((JobsInfoItemImgsViewHolder) holder).jobsContentName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

                    // Lays the images out in a vertical grid three columns wide.
                    FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);

                    ((JobsInfoItemImgsViewHolder) holder).jobsContentList.setLayoutManager(manager);
                    ((JobsInfoItemImgsViewHolder) holder).jobsContentList.setAdapter(gridAdapter);

                    ((JobsInfoItemImgsViewHolder) holder).jobsContentEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.setSubName(s.toString());
                        }
                    });
                }
                break;
        }
    }
}
