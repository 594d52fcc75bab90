package com.torvadex.agro2.common.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose vertical scrolling can be switched off, for grids nested in a list.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is affected; a horizontal grid scrolls as usual whatever the
        // flag.
        return isScrollEnabled && super.canScrollVertically();
    }
}
