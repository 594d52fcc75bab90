/*
 * Renders search-condition rows. View type 0 shows a "coming soon" placeholder, and types 10–13
 * and 20–24 share one editable row showing a label, a hint and the entity's current data as text.
 * A TextWatcher copies every edit back into the entity at the row's adapter position. This lets
 * whoever reads getData() collect the typed values as strings.
 */
package com.torvadex.agr.resource.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.SearchConditionEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentEdit1ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentNoDataViewHolder;

import java.util.List;

/**
 * 搜索条件适配器
 */
public class SearchConditionAdapter extends BaseMultiItemQuickAdapter<SearchConditionEntity, BaseViewHolder> {

    /**
     * Used only to inflate the row layouts.
     */
    private Context context;

    public SearchConditionAdapter(Context context, List<SearchConditionEntity> data) {
        super(data);

        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Nine view types share the same edit layout; unknown types fall back to the base holder.
        switch (viewType) {
            case 0:
                return new ResourceContentNoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_no_data, parent, false));
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 10:
            case 11:
            case 12:
            case 13:
                return new ResourceContentEdit1ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_edit_1, parent, false));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Type 0 rows always show the fixed text "coming soon".
                if (helper instanceof ResourceContentNoDataViewHolder) {
                    ((ResourceContentNoDataViewHolder) helper).resourceContentName.setText("敬请期待");
                }
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 10:
            case 11:
            case 12:
            case 13:
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = ((ResourceContentEdit1ViewHolder) helper);
                    // Hiding the icon and arrow leaves the row as a plain label plus input.
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(item.getName());
                    holder.manageContentSubName.setHint(item.getSubName());
                    // getData() must be non-null here, because its toString() becomes the initial
                    // text.
                    holder.manageContentSubName.setText(item.getData().toString());
                    // After an edit, the entity's data is replaced by a String, whatever type it
                    // held before.
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The position is read when the edit happens, so the write goes to
                            // whichever entity the row currently shows.
                            getData().get(helper.getAdapterPosition()).setData(s.toString());
                        }
                    });
                }
                break;
        }
    }
}
