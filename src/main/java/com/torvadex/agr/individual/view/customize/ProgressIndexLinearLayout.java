package com.torvadex.agr.individual.view.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.torvadex.agro2.common.view.page.ProgressLinearLayout;

/**
 * State layout of the home panels: the common ProgressLinearLayout, plus the empty and error calls
 * the panels make with a leading icon (the panels pass none).
 */
public class ProgressIndexLinearLayout extends ProgressLinearLayout {

    public ProgressIndexLinearLayout(Context context) {
        super(context);
    }

    public ProgressIndexLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The icon is ignored; only the title and description reach the base layout.
     */
    public void showEmpty(Drawable icon, String title, String desc) {
        showEmpty(title, desc);
    }

    /**
     * The icon is dropped here too; the other arguments pass through unchanged.
     */
    public void showError(Drawable icon, String title, String desc, String buttonText, View.OnClickListener listener) {
        showError(title, desc, buttonText, listener);
    }
}
