/*
 * Gives every Transition.TransitionListener callback an empty body, so a subclass overrides only
 * those it needs; @TargetApi(21) marks it as relying on API 21 transition classes.
 */
package com.torvadex.agro2.pattern.view.video;

import android.annotation.TargetApi;
import android.transition.Transition;

/**
 * 共享元素转场监听的空实现，按需覆写。
 */
@TargetApi(21)
public abstract class OnTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
