/*
 * Adds vertical spacing between RecyclerView rows by setting offsets for each child.
 */
package com.torvadex.agro2.pattern.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项下方留 space 像素，首项上方也留 space。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // Only adapter position 0 gets a top offset. With space 10, the first row has 10 above it
        // and every row has 10 below, so adjacent rows are never 20 apart.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
