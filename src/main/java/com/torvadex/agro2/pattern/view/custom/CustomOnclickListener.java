/*
 * Makes subclasses put their work in doWorkOnClick, which runs only when at least a second has
 * passed since the last click it let through.
 */
package com.torvadex.agro2.pattern.view.custom;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次生效的点击不足 1 秒的点击被忽略。
 */
public abstract class CustomOnclickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting at minus one second lets the first click through: at now 500, 500 minus -1000 gives
     * 1500, which is at least 1000.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            doWorkOnClick();
        }
    }

    protected abstract void doWorkOnClick();
}
