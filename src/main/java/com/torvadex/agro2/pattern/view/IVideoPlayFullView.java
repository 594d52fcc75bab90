/*
 * Declares the full-screen time-lapse player's callbacks: a loading state, the per-speed video
 * file list, and the environment readings at a paused moment. Their parameter types match what
 * getVideoFile and getEnvByVideoPause return.
 */
package com.torvadex.agro2.pattern.view;

import com.torvadex.agro2.common.base.IBaseView;
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean;
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean;

import java.util.List;

/**
 * 延时视频播放页。Java 接口：参数不限定可空性，presenter 原样转交服务器的结果。
 */
public interface IVideoPlayFullView extends IBaseView {

    void showLoading();

    void dismissLoading();

    /**
     * 各速度的视频文件（Key 速度，Value 相对路径）
     */
    void refreshVideoUrlView(List<CommonMapIntByKeyBean> list);

    /**
     * 暂停时刻的环境数据
     */
    void refreshVideoEnvView(PatternEnvByVideoBean bean);
}
