/*
 * Builds a vertical, centred state panel (spinner, title with an optional top icon, description,
 * button) and swaps it with the host's other children. showState adds the panel to the host on
 * first use; on a switch away from content it saves each other child's visibility in hiddenContent
 * and sets the child to GONE. showContent hides the panel and puts those visibilities back. Moving
 * from one state straight to another only refreshes the panel's views, because the content is
 * already hidden.
 */
package com.torvadex.agro2.common.view.page;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The state view shared by ProgressLinearLayout and ProgressRelativeLayout: a spinner, a title,
 * a description and a retry button, shown in place of the host's content children. It is added to
 * the host the first time a state other than content is shown.
 */
final class ProgressStateHelper {
    private final ViewGroup host;
    /**
     * Passed in by the host so the panel gets the host's own LayoutParams type; it is used only
     * when the panel is added.
     */
    private final ViewGroup.LayoutParams stateParams;
    private final LinearLayout stateView;
    private final ProgressBar progressBar;
    private final TextView titleView;
    private final TextView descView;
    private final Button button;
    /** Visibility each content child had when it was hidden, restored by showContent(). */
    private final Map<View, Integer> hiddenContent = new HashMap<>();

    /**
     * The panel is built detached and GONE; nothing touches the host until the first showState
     * call.
     */
    ProgressStateHelper(ViewGroup host, ViewGroup.LayoutParams stateParams) {
        this.host = host;
        this.stateParams = stateParams;
        stateView = new LinearLayout(host.getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(View.GONE);
        int padding = dp(16);
        stateView.setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(host.getContext());
        titleView = new TextView(host.getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(0xFF666666);
        titleView.setCompoundDrawablePadding(dp(8));
        descView = new TextView(host.getContext());
        descView.setGravity(Gravity.CENTER);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descView.setTextColor(0xFF999999);
        button = new Button(host.getContext());

        // A template only: each child gets its own copy, so the button's top margin does not
        // spread to the other views.
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrap.gravity = Gravity.CENTER_HORIZONTAL;
        stateView.addView(progressBar, new LinearLayout.LayoutParams(wrap));
        stateView.addView(titleView, new LinearLayout.LayoutParams(wrap));
        stateView.addView(descView, new LinearLayout.LayoutParams(wrap));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(wrap);
        buttonParams.topMargin = dp(12);
        stateView.addView(button, buttonParams);
    }

    /**
     * Converts dp to pixels using the host's display density and truncates the result. For
     * example, at density 1.5, dp(16) gives 24 and dp(12) gives 18.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                host.getResources().getDisplayMetrics());
    }

    /**
     * Content counts as current both before the panel has ever been added and while it is hidden.
     */
    boolean isContentCurrentState() {
        return stateView.getParent() == null || stateView.getVisibility() != View.VISIBLE;
    }

    /**
     * Each child gets back the visibility it had before it was hidden, not VISIBLE, so a child
     * that was already GONE stays GONE. Clearing the map lets the next switch to a state save
     * fresh values. If content is already showing, the map is empty and only the panel is hidden.
     */
    void showContent() {
        stateView.setVisibility(View.GONE);
        for (Map.Entry<View, Integer> entry : hiddenContent.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        hiddenContent.clear();
    }

    void showLoading() {
        showState(true, 0, null, null, null, null);
    }

    void showEmpty(int iconRes, CharSequence title, CharSequence desc) {
        showState(false, iconRes, title, desc, null, null);
    }

    void showError(CharSequence title, CharSequence desc, CharSequence buttonText,
                   View.OnClickListener listener) {
        showState(false, 0, title, desc, buttonText, listener);
    }

    private void showState(boolean loading, int iconRes, CharSequence title, CharSequence desc,
                           CharSequence buttonText, View.OnClickListener listener) {
        // The panel is added lazily, as the last child of the host.
        if (stateView.getParent() == null) {
            host.addView(stateView, stateParams);
        }
        // Children are saved only when leaving content. If a state is already showing, the
        // children are already GONE, and saving them again would record GONE over their real
        // visibility. Children added while a state is showing are neither hidden nor saved.
        if (isContentCurrentState()) {
            for (int i = 0; i < host.getChildCount(); i++) {
                View child = host.getChildAt(i);
                if (child != stateView) {
                    hiddenContent.put(child, child.getVisibility());
                    child.setVisibility(View.GONE);
                }
            }
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // An iconRes of 0 removes the top drawable, so an icon from an earlier empty state does
        // not stay on screen.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        // setText hides each view whose text is null or empty. Loading passes only nulls, so only
        // the spinner shows.
        setText(titleView, title);
        setText(descView, desc);
        setText(button, buttonText);
        // A null listener replaces any listener left from an earlier error.
        button.setOnClickListener(listener);
        stateView.setVisibility(View.VISIBLE);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
