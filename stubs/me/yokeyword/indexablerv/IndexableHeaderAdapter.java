/* Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv), which no registry here serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A group of rows shown above the indexed items, under its own title. */
public abstract class IndexableHeaderAdapter<T extends IndexableEntity> {

    private final String mIndex;
    private final String mIndexTitle;
    private final List<T> mDatas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        mIndex = index;
        mIndexTitle = indexTitle;
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** The text of the group's title row (its index when there is none). */
    String getIndexTitle() {
        return mIndexTitle != null ? mIndexTitle : mIndex;
    }

    List<T> getItems() {
        return mDatas;
    }
}
