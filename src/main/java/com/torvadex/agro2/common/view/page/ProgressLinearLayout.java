package com.torvadex.agro2.common.view.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout that shows either its content children or a loading, empty or error state in
 * their place.
 */
public class ProgressLinearLayout extends LinearLayout {
    /**
     * Created once per host and used for every state change, so the content visibilities it
     * records survive until showContent().
     */
    private final ProgressStateHelper state;

    public ProgressLinearLayout(Context context) {
        this(context, null);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATCH_PARENT in both directions makes the state view cover the whole host while it is
        // shown.
        state = new ProgressStateHelper(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        state.showContent();
    }

    public void showLoading() {
        state.showLoading();
    }

    public void showEmpty(String title, String desc) {
        // Icon 0 shows the empty state with no drawable above the title.
        state.showEmpty(0, title, desc);
    }

    /**
     * Shows the error text with a button that runs the listener, typically a retry.
     */
    public void showError(String title, String desc, String buttonText, View.OnClickListener listener) {
        state.showError(title, desc, buttonText, listener);
    }

    public boolean isContentCurrentState() {
        return state.isContentCurrentState();
    }
}
