package com.torvadex.agro2.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar, declared in layouts under the id toolbar; it behaves as the AppCompat one.
 */
public class TorvadexToolbar extends Toolbar {

    /**
     * Adds nothing to Toolbar; the constructors only let it be built from code and inflated from
     * XML.
     */
    public TorvadexToolbar(Context context) {
        super(context);
    }

    public TorvadexToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorvadexToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
