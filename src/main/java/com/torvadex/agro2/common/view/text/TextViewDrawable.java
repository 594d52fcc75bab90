package com.torvadex.agro2.common.view.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for rows that show text with compound drawables, declared in item layouts.
 */
public class TextViewDrawable extends AppCompatTextView {

    /**
     * Each constructor passes its arguments straight to AppCompatTextView; layout inflation uses
     * the two-argument one.
     */
    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
