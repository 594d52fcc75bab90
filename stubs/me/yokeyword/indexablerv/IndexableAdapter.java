/* Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv), which no registry here serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The app's rows for an IndexableLayout: one title row per index letter and one row per item. */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> mDatas = new ArrayList<T>();
    private OnItemContentClickListener<T> mContentClickListener;
    private Runnable mOnDataChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Replaces the items (null clears them) and redraws the list. */
    public void setDatas(List<T> datas) {
        // A fresh copy, so a list being shown is never changed from another thread.
        mDatas = datas != null ? new ArrayList<T>(datas) : new ArrayList<T>();
        dataChanged();
    }

    List<T> getItems() {
        return mDatas;
    }

    private void dataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
        dataChanged();
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }

    /** Told which item row was tapped: its index in setDatas' list and its row in the list view. */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
