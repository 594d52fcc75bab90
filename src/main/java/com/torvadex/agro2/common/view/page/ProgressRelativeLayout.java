package com.torvadex.agro2.common.view.page;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shows either its content children or a loading, empty or error state in
 * their place.
 */
public class ProgressRelativeLayout extends RelativeLayout {
    private final ProgressStateHelper state;

    public ProgressRelativeLayout(Context context) {
        this(context, null);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These RelativeLayout params make the state view fill the host.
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
        state.showEmpty(0, title, desc);
    }

    /**
     * @param iconRes drawable shown above the title, or 0 for none
     */
    public void showEmpty(int iconRes, String title, String desc) {
        state.showEmpty(iconRes, title, desc);
    }

    /**
     * Shows the error text with a button that runs the listener, typically a retry.
     */
    public void showError(String title, String desc, String buttonText, View.OnClickListener listener) {
        state.showError(title, desc, buttonText, listener);
    }

    /**
     * Shows the error text and its code, without a button.
     */
    public void showError(String title, String desc, int code) {
        // With desc "超时" and code 500 the text is "超时 代码:500"; an empty or null desc gives just
        // "代码:500".
        String text = TextUtils.isEmpty(desc) ? "代码:" + code : desc + " 代码:" + code;
        // A null button text hides the button and a null listener clears any earlier retry
        // listener.
        state.showError(title, text, null, null);
    }
}
