/*
 * Gives empty bodies to six VideoAllCallBack callbacks so a subclass overrides only what it needs;
 * being abstract, it leaves any further callbacks of the interface for subclasses to implement.
 */
package com.torvadex.agro2.pattern.view.video;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 播放器回调的空实现，按需覆写。
 */
public abstract class SampleListener implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }
}
