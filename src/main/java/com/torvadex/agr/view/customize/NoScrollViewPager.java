/*
 * A ViewPager whose swipe paging is switched by one flag: while off, it neither intercepts
 * children's touches nor pages on its own touches.
 */
package com.torvadex.agr.view.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so swiping between pages is off until setScroll(true) is called.
     */
    private boolean isScroll ;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isScroll){
            return super.onTouchEvent(event);
        }
        // Returning true consumes the event without paging, so the gesture ends here.
        return true;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
