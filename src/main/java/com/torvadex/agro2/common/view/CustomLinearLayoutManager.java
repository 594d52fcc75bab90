package com.torvadex.agro2.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose vertical scrolling can be switched off, for lists nested in
 * another scrolling parent.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling needs both the flag and the default check, so a false flag blocks vertical
        // scrolling and a true one leaves normal behaviour.
        return isScrollEnabled && super.canScrollVertically();
    }
}
