/*
 * Extends an image button so that holding it repeats an action. The long-click listener posts one
 * runnable, which calls the listener and reposts itself after intervalTime for as long as the view
 * stays pressed. Releasing the button ends the chain on the next run, and detaching from the
 * window removes any pending run.
 */
package com.torvadex.agro2.pattern.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 可长按连续触发的按钮：单击走 OnClickListener；长按后每隔 intervalTime 毫秒调用一次
 * repeatAction，直到松手。
 */
public class TorvadexLongButton extends AppCompatImageButton {

    private LongClickRepeatListener repeatListener;
    private long intervalTime;

    /**
     * Each run checks the pressed state before acting, so after release the next scheduled run
     * calls nothing and does not repost.
     */
    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // 松手后 isPressed 为 false，重复结束
            if (isPressed() && repeatListener != null) {
                repeatListener.repeatAction(TorvadexLongButton.this);
                postDelayed(this, intervalTime);
            }
        }
    };

    public TorvadexLongButton(Context context) {
        super(context);
    }

    public TorvadexLongButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorvadexLongButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
        // Replaces any long-click listener set earlier on this view.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Posting runs the first repeat on the next message. Returning true consumes the
                // long press, so no click fires on release.
                post(repeatRunnable);
                return true;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending repeat so none runs after the view leaves the window.
        removeCallbacks(repeatRunnable);
        super.onDetachedFromWindow();
    }

    public interface LongClickRepeatListener {
        void repeatAction(View view);
    }
}
