/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry here serves: only the members this app calls. */
package com.chad.library.adapter.base;

import android.view.View;

/**
 * Told which row of a BaseQuickAdapter was tapped. It is a top-level type here, not a member of
 * BaseQuickAdapter, so that adapter subclasses importing another OnItemClickListener (such as
 * AlertView's) still get the imported one.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
