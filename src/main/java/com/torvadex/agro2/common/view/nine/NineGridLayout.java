/*
 * A base grid layout whose cell filling and data rendering both do nothing, so subclasses must
 * supply their own cells and display logic.
 */
package com.torvadex.agro2.common.view.nine;

import android.content.Context;
import android.util.AttributeSet;

public abstract class NineGridLayout extends AbstractNineGridLayout {

    public NineGridLayout(Context context) {
        super(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void fill() {
    }

    @Override
    public void render(Object o) {
    }

}
